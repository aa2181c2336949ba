/*
 * Lets a subclass receive search results through the abstract ice_response and ice_exception
 * methods. The final response and exception methods of Callback_UserSearcher_search forward to
 * them.
 */
package Space;

public abstract class AMI_UserSearcher_search extends Callback_UserSearcher_search
{
    public abstract void ice_response(UserSearchResult __ret);

    public abstract void ice_exception(Ice.LocalException ex);

    public final void
    response(UserSearchResult __ret)
    {
        ice_response(__ret);
    }

    public final void
    exception(Ice.LocalException ex)
    {
        ice_exception(ex);
    }

    public final void
    sent(boolean sentSynchronously)
    {
        // ice_sent runs only for subclasses that also implement Ice.AMISentCallback, and only when
        // the request was not sent synchronously.
        if(!sentSynchronously && this instanceof Ice.AMISentCallback)
        {
            Ice.AMISentCallback cb = (Ice.AMISentCallback)this;
            cb.ice_sent();
        }
    }
}
