/*
 * Implements the reload proxy on the Ice request machinery. Each public reload or begin_reload
 * overload leads to one private begin_reload. That method checks the proxy is twoway, prepares a
 * request with no parameters, invokes it and returns the pending result. end_reload waits on that
 * result and reads the boolean reply, so blocking reload is just begin followed by end. Static
 * checkedCast and uncheckedCast turn a generic proxy into this type, and __write and __read move
 * proxies through a stream.
 */
package Space;

public final class UserSearcherCtrlPrxHelper extends Ice.ObjectPrxHelperBase implements UserSearcherCtrlPrx
{
    /**
     * One name serves the request, the twoway checks and end_reload's result check, so they always
     * agree.
     */
    private static final String __reload_name = "reload";

    public boolean reload()
    {
        // No map was given, so the explicit-context flag is false; the overload below passes true
        // to mark the caller's map as explicit.
        return reload((java.util.Map<String, String>)null, false);
    }

    public boolean reload(java.util.Map<String, String> __ctx)
    {
        return reload(__ctx, true);
    }

    private boolean reload(java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        // Fails before any request is sent if the proxy cannot receive a reply.
        __checkTwowayOnly(__reload_name);
        // The true synchronous flag marks a blocking call. end_reload then waits for the reply and
        // throws if the call failed.
        return end_reload(begin_reload(__ctx, __explicitCtx, true, null));
    }

    public Ice.AsyncResult begin_reload()
    {
        // The public begin overloads differ only in whether a context, a callback, or both are
        // passed; none is synchronous.
        return begin_reload(null, false, false, null);
    }

    public Ice.AsyncResult begin_reload(java.util.Map<String, String> __ctx)
    {
        return begin_reload(__ctx, true, false, null);
    }

    public Ice.AsyncResult begin_reload(Ice.Callback __cb)
    {
        return begin_reload(null, false, false, __cb);
    }

    public Ice.AsyncResult begin_reload(java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_reload(__ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_reload(Callback_UserSearcherCtrl_reload __cb)
    {
        return begin_reload(null, false, false, __cb);
    }

    public Ice.AsyncResult begin_reload(java.util.Map<String, String> __ctx, Callback_UserSearcherCtrl_reload __cb)
    {
        return begin_reload(__ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_reload(java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        // Rejects a proxy that is not twoway, since the boolean reply needs a response.
        __checkAsyncTwowayOnly(__reload_name);
        // Any callback is bound to the result here; with null, the caller collects the outcome
        // through end_reload.
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__reload_name, __cb);
        try
        {
            // Normal mode marks reload as neither idempotent nor nonmutating.
            __result.prepare(__reload_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            // reload has no in-parameters.
            __result.writeEmptyParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            // A failure while preparing or sending is stored in the result, not thrown. The caller
            // still gets an AsyncResult and sees the error from end_reload or the callback.
            __result.abort(__ex);
        }
        return __result;
    }

    public boolean end_reload(Ice.AsyncResult __iresult)
    {
        // check confirms the AsyncResult came from this proxy and from the reload operation before
        // it is used.
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __reload_name);
        try
        {
            // __wait blocks until the reply arrives and returns false when the reply carries a
            // user exception instead of a result.
            if(!__result.__wait())
            {
                try
                {
                    __result.throwUserException();
                }
                catch(Ice.UserException __ex)
                {
                    // Any user exception is rethrown as Ice.UnknownUserException, keeping its name
                    // and the exception as cause.
                    throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            // The reply payload is one boolean.
            IceInternal.BasicStream __is = __result.startReadParams();
            boolean __ret;
            __ret = __is.readBool();
            // Closes reading of the reply after the single boolean is taken.
            __result.endReadParams();
            return __ret;
        }
        finally
        {
            if(__result != null)
            {
                // Runs on success and on every exception path, so the message buffers are always
                // returned for reuse.
                __result.cacheMessageBuffers();
            }
        }
    }

    /**
     * A proxy already of this type is returned as it is. Otherwise the server is asked through
     * ice_isA, and only on a yes is the proxy copied into a new helper. Null input or a refused
     * check returns null.
     */
    public static UserSearcherCtrlPrx checkedCast(Ice.ObjectPrx __obj)
    {
        UserSearcherCtrlPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (UserSearcherCtrlPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA(ice_staticId()))
                {
                    UserSearcherCtrlPrxHelper __h = new UserSearcherCtrlPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Same as the one-argument form, but the given context is sent with the ice_isA request.
     */
    public static UserSearcherCtrlPrx checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        UserSearcherCtrlPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (UserSearcherCtrlPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA(ice_staticId(), __ctx))
                {
                    UserSearcherCtrlPrxHelper __h = new UserSearcherCtrlPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Always builds the facet proxy and asks the server, even when __obj already has this type. A
     * facet that does not exist gives null, not an exception.
     */
    public static UserSearcherCtrlPrx checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        UserSearcherCtrlPrxHelper __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA(ice_staticId()))
                {
                    __d = new UserSearcherCtrlPrxHelper();
                    __d.__copyFrom(__bb);
                }
            }
            catch(Ice.FacetNotExistException ex)
            {
            }
        }
        return __d;
    }

    /**
     * Facet form that also sends the given context with the ice_isA request.
     */
    public static UserSearcherCtrlPrx checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        UserSearcherCtrlPrxHelper __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA(ice_staticId(), __ctx))
                {
                    __d = new UserSearcherCtrlPrxHelper();
                    __d.__copyFrom(__bb);
                }
            }
            catch(Ice.FacetNotExistException ex)
            {
            }
        }
        return __d;
    }

    /**
     * Makes no remote call: any non-null proxy is cast or copied into a helper without checking
     * the server's type.
     */
    public static UserSearcherCtrlPrx uncheckedCast(Ice.ObjectPrx __obj)
    {
        UserSearcherCtrlPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (UserSearcherCtrlPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                UserSearcherCtrlPrxHelper __h = new UserSearcherCtrlPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    /**
     * Facet form of uncheckedCast; each non-null input yields a new helper for the facet proxy,
     * with no remote check.
     */
    public static UserSearcherCtrlPrx uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        UserSearcherCtrlPrxHelper __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            __d = new UserSearcherCtrlPrxHelper();
            __d.__copyFrom(__bb);
        }
        return __d;
    }

    /**
     * Type ids this proxy supports. Index 1 is the most specific one; ice_staticId returns it and
     * the casts check it.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::Space::UserSearcherCtrl"
    };

    public static String ice_staticId()
    {
        return __ids[1];
    }

    public static void
    __write(IceInternal.BasicStream __os, UserSearcherCtrlPrx v)
    {
        __os.writeProxy(v);
    }

    public static UserSearcherCtrlPrx
    __read(IceInternal.BasicStream __is)
    {
        // A null proxy read from the stream comes back as null. Any other is copied into a new
        // helper so callers get this proxy type.
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            UserSearcherCtrlPrxHelper result = new UserSearcherCtrlPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
