/*
 * Completes an asynchronous searchex call. __completed takes the proxy from the result and decodes
 * the reply with end_searchex. The UserSearchResultEx goes to response, or a local exception goes
 * to exception instead.
 */
package Space;

abstract public class Callback_UserSearcher_searchex extends IceInternal.TwowayCallback
{
    public abstract void response(UserSearchResultEx __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        UserSearcherPrx __proxy = (UserSearcherPrx)__result.getProxy();
        UserSearchResultEx __ret = null;
        try
        {
            __ret = __proxy.end_searchex(__result);
        }
        catch(Ice.LocalException __ex)
        {
            // The early return below means exception and response never both run for one call.
            exception(__ex);
            return;
        }
        response(__ret);
    }
}
