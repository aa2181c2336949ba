/*
 * Servant-side user searcher type that joins Ice.Object with the two operation interfaces it
 * extends.
 */
package Space;

public interface UserSearcher extends Ice.Object, _UserSearcherOperations, _UserSearcherOperationsNC
{
}
