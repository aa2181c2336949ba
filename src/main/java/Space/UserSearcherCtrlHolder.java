/*
 * Holds a UserSearcherCtrl servant. patch stores an unmarshalled Ice.Object after casting it to
 * UserSearcherCtrl. type supplies the type id used when that cast fails.
 */
package Space;

public final class UserSearcherCtrlHolder extends Ice.ObjectHolderBase<UserSearcherCtrl>
{
    public UserSearcherCtrlHolder()
    {
    }

    public UserSearcherCtrlHolder(UserSearcherCtrl value)
    {
        this.value = value;
    }

    public void
    patch(Ice.Object v)
    {
        try
        {
            value = (UserSearcherCtrl)v;
        }
        catch(ClassCastException ex)
        {
            // A mismatched object is reported through throwUOE, with the expected type id and the
            // object received.
            IceInternal.Ex.throwUOE(type(), v);
        }
    }

    public String
    type()
    {
        return _UserSearcherCtrlDisp.ice_staticId();
    }
}
