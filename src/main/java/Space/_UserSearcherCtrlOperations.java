/*
 * The reload operation as the server implements it.
 */
package Space;

public interface _UserSearcherCtrlOperations
{
    boolean reload(Ice.Current __current);
}
