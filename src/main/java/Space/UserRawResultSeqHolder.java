/*
 * Mutable box that lets a UserRawResult array be handed back through a parameter.
 */
package Space;

public final class UserRawResultSeqHolder
{
    public UserRawResultSeqHolder()
    {
    }

    public UserRawResultSeqHolder(UserRawResult[] value)
    {
        this.value = value;
    }

    public UserRawResult[] value;
}
