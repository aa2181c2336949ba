/*
 * Completes an asynchronous reload call. __completed takes the proxy from the result and calls
 * end_reload to get the boolean reply. That value goes to response, or a local exception goes to
 * exception.
 */
package Space;

abstract public class Callback_UserSearcherCtrl_reload extends IceInternal.TwowayCallback
{
    public abstract void response(boolean __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        UserSearcherCtrlPrx __proxy = (UserSearcherCtrlPrx)__result.getProxy();
        boolean __ret = false;
        try
        {
            __ret = __proxy.end_reload(__result);
        }
        catch(Ice.LocalException __ex)
        {
            exception(__ex);
            // Returning here keeps response from also running after a failure.
            return;
        }
        response(__ret);
    }
}
