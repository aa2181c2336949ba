/*
 * Carries a total and an array of UserRawResult entries, each with a rid and a score. Equality
 * compares total and each entry through its own equals. Hashing combines total with each entry's
 * hashCode. Marshalling writes total and then the array through UserRawResultSeqHelper.
 */
package Space;

public class UserSearchResultEx implements Cloneable, java.io.Serializable
{
    public int total;

    public UserRawResult[] ret;

    public UserSearchResultEx()
    {
    }

    public UserSearchResultEx(int total, UserRawResult[] ret)
    {
        this.total = total;
        this.ret = ret;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        UserSearchResultEx _r = null;
        try
        {
            _r = (UserSearchResultEx)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(total != _r.total)
            {
                return false;
            }
            // For object arrays, Arrays.equals compares entries with their equals, so entries
            // match by rid and score, not by identity.
            if(!java.util.Arrays.equals(ret, _r.ret))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    public int
    hashCode()
    {
        int __h = 0;
        __h = 5 * __h + total;
        if(ret != null)
        {
            for(int __i0 = 0; __i0 < ret.length; __i0++)
            {
                // Null entries are skipped, so {null, x} and {x} hash the same. Example: total t
                // gives 5t plus x's hash in both cases.
                if(ret[__i0] != null)
                {
                    __h = 5 * __h + ret[__i0].hashCode();
                }
            }
        }
        return __h;
    }

    public Object
    clone()
    {
        Object o = null;
        try
        {
            // Cloning is shallow; the clone shares the ret array and its UserRawResult objects.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeInt(total);
        UserRawResultSeqHelper.write(__os, ret);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        total = __is.readInt();
        // Reads back in the order __write used: total, then the entry sequence.
        ret = UserRawResultSeqHelper.read(__is);
    }
}
