/*
 * Mutable box that lets a UserSearcherCtrlPrx be handed back through a parameter.
 */
package Space;

public final class UserSearcherCtrlPrxHolder
{
    public UserSearcherCtrlPrxHolder()
    {
    }

    public UserSearcherCtrlPrxHolder(UserSearcherCtrlPrx value)
    {
        this.value = value;
    }

    public UserSearcherCtrlPrx value;
}
