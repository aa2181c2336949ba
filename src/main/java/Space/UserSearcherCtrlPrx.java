/*
 * Client-side interface for reload, which returns a boolean. It has a blocking form, begin_reload
 * forms with an optional context map and callback, and end_reload to collect the outcome of a
 * begin call.
 */
package Space;

public interface UserSearcherCtrlPrx extends Ice.ObjectPrx
{
    public boolean reload();
    public boolean reload(java.util.Map<String, String> __ctx);

    public Ice.AsyncResult begin_reload();
    public Ice.AsyncResult begin_reload(java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_reload(Ice.Callback __cb);
    public Ice.AsyncResult begin_reload(java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_reload(Callback_UserSearcherCtrl_reload __cb);
    public Ice.AsyncResult begin_reload(java.util.Map<String, String> __ctx, Callback_UserSearcherCtrl_reload __cb);

    /**
     * Takes the AsyncResult returned by a begin_reload call on this proxy.
     */
    public boolean end_reload(Ice.AsyncResult __iresult);
}
