/*
 * Client-side interface for two searches, each taking a key string and the ints begin and limit.
 * search returns a total with an int array of rids. searchex returns a total with UserRawResult
 * entries pairing a rid and a score. Each search has blocking calls, begin and end pairs with an
 * optional context map and callback, and _async forms driven by the AMI callback classes.
 */
package Space;

public interface UserSearcherPrx extends Ice.ObjectPrx
{
    public UserSearchResult search(String key, int begin, int limit);
    public UserSearchResult search(String key, int begin, int limit, java.util.Map<String, String> __ctx);

    public Ice.AsyncResult begin_search(String key, int begin, int limit);
    public Ice.AsyncResult begin_search(String key, int begin, int limit, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_search(String key, int begin, int limit, Ice.Callback __cb);
    public Ice.AsyncResult begin_search(String key, int begin, int limit, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_search(String key, int begin, int limit, Callback_UserSearcher_search __cb);
    public Ice.AsyncResult begin_search(String key, int begin, int limit, java.util.Map<String, String> __ctx, Callback_UserSearcher_search __cb);

    /**
     * Takes the AsyncResult from a begin_search call on this proxy and returns its decoded
     * UserSearchResult.
     */
    public UserSearchResult end_search(Ice.AsyncResult __iresult);

    /**
     * Callback-driven search: the outcome reaches the given AMI_UserSearcher_search through
     * ice_response or ice_exception.
     */
    public boolean search_async(AMI_UserSearcher_search __cb, String key, int begin, int limit);
    public boolean search_async(AMI_UserSearcher_search __cb, String key, int begin, int limit, java.util.Map<String, String> __ctx);

    /**
     * Same arguments as search, but each hit comes back as a UserRawResult with its score.
     */
    public UserSearchResultEx searchex(String key, int begin, int limit);
    public UserSearchResultEx searchex(String key, int begin, int limit, java.util.Map<String, String> __ctx);

    public Ice.AsyncResult begin_searchex(String key, int begin, int limit);
    public Ice.AsyncResult begin_searchex(String key, int begin, int limit, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_searchex(String key, int begin, int limit, Ice.Callback __cb);
    public Ice.AsyncResult begin_searchex(String key, int begin, int limit, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_searchex(String key, int begin, int limit, Callback_UserSearcher_searchex __cb);
    public Ice.AsyncResult begin_searchex(String key, int begin, int limit, java.util.Map<String, String> __ctx, Callback_UserSearcher_searchex __cb);

    /**
     * Takes the AsyncResult from a begin_searchex call on this proxy and returns its decoded
     * UserSearchResultEx.
     */
    public UserSearchResultEx end_searchex(Ice.AsyncResult __iresult);

    /**
     * Callback-driven searchex: the outcome reaches the given AMI_UserSearcher_searchex through
     * ice_response or ice_exception.
     */
    public boolean searchex_async(AMI_UserSearcher_searchex __cb, String key, int begin, int limit);
    public boolean searchex_async(AMI_UserSearcher_searchex __cb, String key, int begin, int limit, java.util.Map<String, String> __ctx);
}
