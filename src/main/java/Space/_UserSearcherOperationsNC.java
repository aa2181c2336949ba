/*
 * The two search operations without the request context argument.
 */
package Space;

public interface _UserSearcherOperationsNC
{
    UserSearchResult search(String key, int begin, int limit);

    UserSearchResultEx searchex(String key, int begin, int limit);
}
