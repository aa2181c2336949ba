/*
 * Mutable box that lets a UserSearchResult be handed back through a parameter.
 */
package Space;

public final class UserSearchResultHolder
{
    public UserSearchResultHolder()
    {
    }

    public UserSearchResultHolder(UserSearchResult value)
    {
        this.value = value;
    }

    public UserSearchResult value;
}
