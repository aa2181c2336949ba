/*
 * Servant-side control type that joins Ice.Object with the two operation interfaces it extends.
 */
package Space;

public interface UserSearcherCtrl extends Ice.Object, _UserSearcherCtrlOperations, _UserSearcherCtrlOperationsNC
{
}
