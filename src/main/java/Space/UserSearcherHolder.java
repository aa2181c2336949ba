/*
 * Holds a UserSearcher servant. patch stores an unmarshalled Ice.Object after casting it to
 * UserSearcher. A mismatch is reported with the type id that type supplies.
 */
package Space;

public final class UserSearcherHolder extends Ice.ObjectHolderBase<UserSearcher>
{
    public UserSearcherHolder()
    {
    }

    public UserSearcherHolder(UserSearcher value)
    {
        this.value = value;
    }

    public void
    patch(Ice.Object v)
    {
        try
        {
            value = (UserSearcher)v;
        }
        catch(ClassCastException ex)
        {
            // The error names the expected type id and the object actually received.
            IceInternal.Ex.throwUOE(type(), v);
        }
    }

    public String
    type()
    {
        return _UserSearcherDisp.ice_staticId();
    }
}
