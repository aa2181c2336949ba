/*
 * Lets a subclass receive searchex results through the abstract ice_response and ice_exception
 * methods. The final response and exception methods of Callback_UserSearcher_searchex forward to
 * them.
 */
package Space;

public abstract class AMI_UserSearcher_searchex extends Callback_UserSearcher_searchex
{
    public abstract void ice_response(UserSearchResultEx __ret);

    public abstract void ice_exception(Ice.LocalException ex);

    public final void
    response(UserSearchResultEx __ret)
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
        // A synchronously sent request triggers no ice_sent, and neither does a subclass without
        // Ice.AMISentCallback.
        if(!sentSynchronously && this instanceof Ice.AMISentCallback)
        {
            Ice.AMISentCallback cb = (Ice.AMISentCallback)this;
            cb.ice_sent();
        }
    }
}
