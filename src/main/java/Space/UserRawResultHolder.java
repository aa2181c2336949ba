/*
 * Mutable box that lets a UserRawResult be handed back through a parameter.
 */
package Space;

public final class UserRawResultHolder
{
    public UserRawResultHolder()
    {
    }

    public UserRawResultHolder(UserRawResult value)
    {
        this.value = value;
    }

    public UserRawResult value;
}
