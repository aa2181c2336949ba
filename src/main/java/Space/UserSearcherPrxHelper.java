/*
 * Client proxy for the UserSearcher object and its two operations, search and searchex, each
 * taking a query key, a start offset and a limit. Every calling form funnels into one private
 * begin_ method per operation, which marshals key, begin and limit in that order and sends the
 * request. The end_ methods wait for the reply and unmarshal it. Synchronous calls chain the two
 * with the synchronous flag set; begin_ forms return the pending result; the _async forms pass an
 * AMI callback.
 */
package Space;

public final class UserSearcherPrxHelper extends Ice.ObjectPrxHelperBase implements UserSearcherPrx
{
    private static final String __search_name = "search";

    public UserSearchResult search(String key, int begin, int limit)
    {
        // No context given: null with the explicit flag false lets the proxy's own default context
        // apply.
        return search(key, begin, limit, null, false);
    }

    public UserSearchResult search(String key, int begin, int limit, java.util.Map<String, String> __ctx)
    {
        // A context from the caller is marked explicit, so it is sent in place of the proxy's
        // default.
        return search(key, begin, limit, __ctx, true);
    }

    private UserSearchResult search(String key, int begin, int limit, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        // Rejects oneway or datagram proxies, since search must return a result.
        __checkTwowayOnly(__search_name);
        // Synchronous flag true and no callback: end_search waits right here for the reply.
        return end_search(begin_search(key, begin, limit, __ctx, __explicitCtx, true, null));
    }

    public Ice.AsyncResult begin_search(String key, int begin, int limit)
    {
        // Asynchronous form with no callback; the caller collects the reply later by passing the
        // returned AsyncResult to end_search.
        return begin_search(key, begin, limit, null, false, false, null);
    }

    public Ice.AsyncResult begin_search(String key, int begin, int limit, java.util.Map<String, String> __ctx)
    {
        return begin_search(key, begin, limit, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_search(String key, int begin, int limit, Ice.Callback __cb)
    {
        return begin_search(key, begin, limit, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_search(String key, int begin, int limit, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_search(key, begin, limit, __ctx, true, false, __cb);
    }

    /**
     * Typed callback, whose response method receives the decoded UserSearchResult and whose
     * exception method receives local failures.
     */
    public Ice.AsyncResult begin_search(String key, int begin, int limit, Callback_UserSearcher_search __cb)
    {
        return begin_search(key, begin, limit, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_search(String key, int begin, int limit, java.util.Map<String, String> __ctx, Callback_UserSearcher_search __cb)
    {
        return begin_search(key, begin, limit, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_search(String key, int begin, int limit, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__search_name);
        // Any callback is bound to this request here, so it fires once the reply or a failure
        // arrives.
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__search_name, __cb);
        try
        {
            __result.prepare(__search_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            // The wire order key, begin, limit must match ___search in _UserSearcherDisp, which
            // reads the same three values in the same order.
            __os.writeString(key);
            __os.writeInt(begin);
            __os.writeInt(limit);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            // Send failures are stored in the result rather than thrown; they surface from
            // end_search or through the callback.
            __result.abort(__ex);
        }
        return __result;
    }

    public UserSearchResult end_search(Ice.AsyncResult __iresult)
    {
        // Matches the AsyncResult against this proxy and the search operation before reading from
        // it.
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __search_name);
        try
        {
            // False means the reply holds a user exception; search declares none, so it is
            // rethrown wrapped in UnknownUserException.
            if(!__result.__wait())
            {
                try
                {
                    __result.throwUserException();
                }
                catch(Ice.UserException __ex)
                {
                    throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            IceInternal.BasicStream __is = __result.startReadParams();
            UserSearchResult __ret = new UserSearchResult();
            __ret.__read(__is);
            __result.endReadParams();
            return __ret;
        }
        finally
        {
            if(__result != null)
            {
                // Hands the request's message buffers back for reuse whether decoding succeeded or
                // threw.
                __result.cacheMessageBuffers();
            }
        }
    }

    /**
     * Older callback style: the AMI object gets the reply through ice_response or ice_exception.
     * The return value is true when the request went out at once instead of being queued.
     */
    public boolean search_async(AMI_UserSearcher_search __cb, String key, int begin, int limit)
    {
        Ice.AsyncResult __r = begin_search(key, begin, limit, null, false, false, __cb);
        return __r.sentSynchronously();
    }

    public boolean search_async(AMI_UserSearcher_search __cb, String key, int begin, int limit, java.util.Map<String, String> __ctx)
    {
        Ice.AsyncResult __r = begin_search(key, begin, limit, __ctx, true, false, __cb);
        return __r.sentSynchronously();
    }

    /**
     * searchex mirrors search in every form. It differs only in the operation name and in decoding
     * a UserSearchResultEx, whose entries pair a rid with a score.
     */
    private static final String __searchex_name = "searchex";

    public UserSearchResultEx searchex(String key, int begin, int limit)
    {
        return searchex(key, begin, limit, null, false);
    }

    public UserSearchResultEx searchex(String key, int begin, int limit, java.util.Map<String, String> __ctx)
    {
        return searchex(key, begin, limit, __ctx, true);
    }

    private UserSearchResultEx searchex(String key, int begin, int limit, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        __checkTwowayOnly(__searchex_name);
        return end_searchex(begin_searchex(key, begin, limit, __ctx, __explicitCtx, true, null));
    }

    public Ice.AsyncResult begin_searchex(String key, int begin, int limit)
    {
        return begin_searchex(key, begin, limit, null, false, false, null);
    }

    public Ice.AsyncResult begin_searchex(String key, int begin, int limit, java.util.Map<String, String> __ctx)
    {
        return begin_searchex(key, begin, limit, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_searchex(String key, int begin, int limit, Ice.Callback __cb)
    {
        return begin_searchex(key, begin, limit, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_searchex(String key, int begin, int limit, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_searchex(key, begin, limit, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_searchex(String key, int begin, int limit, Callback_UserSearcher_searchex __cb)
    {
        return begin_searchex(key, begin, limit, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_searchex(String key, int begin, int limit, java.util.Map<String, String> __ctx, Callback_UserSearcher_searchex __cb)
    {
        return begin_searchex(key, begin, limit, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_searchex(String key, int begin, int limit, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__searchex_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__searchex_name, __cb);
        try
        {
            __result.prepare(__searchex_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            // Same wire order as search, key, begin, limit, read back in that order by
            // ___searchex.
            __os.writeString(key);
            __os.writeInt(begin);
            __os.writeInt(limit);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public UserSearchResultEx end_searchex(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __searchex_name);
        try
        {
            if(!__result.__wait())
            {
                try
                {
                    __result.throwUserException();
                }
                catch(Ice.UserException __ex)
                {
                    throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            IceInternal.BasicStream __is = __result.startReadParams();
            UserSearchResultEx __ret = new UserSearchResultEx();
            // Decoding into UserSearchResultEx instead of UserSearchResult is what sets this path
            // apart from end_search.
            __ret.__read(__is);
            __result.endReadParams();
            return __ret;
        }
        finally
        {
            if(__result != null)
            {
                __result.cacheMessageBuffers();
            }
        }
    }

    public boolean searchex_async(AMI_UserSearcher_searchex __cb, String key, int begin, int limit)
    {
        Ice.AsyncResult __r = begin_searchex(key, begin, limit, null, false, false, __cb);
        return __r.sentSynchronously();
    }

    public boolean searchex_async(AMI_UserSearcher_searchex __cb, String key, int begin, int limit, java.util.Map<String, String> __ctx)
    {
        Ice.AsyncResult __r = begin_searchex(key, begin, limit, __ctx, true, false, __cb);
        return __r.sentSynchronously();
    }

    public static UserSearcherPrx checkedCast(Ice.ObjectPrx __obj)
    {
        // Sends an ice_isA request naming ::Space::UserSearcher and gives null if the object lacks
        // that type.
        return checkedCastImpl(__obj, ice_staticId(), UserSearcherPrx.class, UserSearcherPrxHelper.class);
    }

    public static UserSearcherPrx uncheckedCast(Ice.ObjectPrx __obj)
    {
        // No remote call: the proxy is retyped as it is, so a type mismatch only surfaces when an
        // operation is invoked.
        return uncheckedCastImpl(__obj, UserSearcherPrx.class, UserSearcherPrxHelper.class);
    }

    public static final String[] __ids =
    {
        "::Ice::Object",
        "::Space::UserSearcher"
    };

    public static String ice_staticId()
    {
        // __ids is sorted, and index 1 holds this type's own id.
        return __ids[1];
    }

    public static final long serialVersionUID = 0L;
}
