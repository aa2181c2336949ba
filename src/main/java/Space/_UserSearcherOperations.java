/*
 * Search operations as the server implements them, each receiving the request's Current.
 */
package Space;

public interface _UserSearcherOperations
{
    UserSearchResult search(String key, int begin, int limit, Ice.Current __current);

    UserSearchResultEx searchex(String key, int begin, int limit, Ice.Current __current);
}
