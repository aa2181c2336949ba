/*
 * The reload operation without the request context argument.
 */
package Space;

public interface _UserSearcherCtrlOperationsNC
{
    boolean reload();
}
