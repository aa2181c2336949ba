/*
 * Mutable box that lets a UserSearchResultEx be handed back through a parameter.
 */
package Space;

public final class UserSearchResultExHolder
{
    public UserSearchResultExHolder()
    {
    }

    public UserSearchResultExHolder(UserSearchResultEx value)
    {
        this.value = value;
    }

    public UserSearchResultEx value;
}
