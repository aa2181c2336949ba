/*
 * Completes an asynchronous search call. __completed takes the proxy from the result and decodes
 * the reply with end_search. The UserSearchResult goes to response, or a local exception goes to
 * exception instead.
 */
package Space;

abstract public class Callback_UserSearcher_search extends IceInternal.TwowayCallback
{
    public abstract void response(UserSearchResult __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        UserSearcherPrx __proxy = (UserSearcherPrx)__result.getProxy();
        UserSearchResult __ret = null;
        try
        {
            __ret = __proxy.end_search(__result);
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
