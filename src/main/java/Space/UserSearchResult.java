/*
 * Carries a total and an int array of rids. Equality compares total and the array contents. The
 * hash folds in total and then each rid. __write sends total followed by the array through
 * IntSeqHelper, and __read takes them back in that order.
 */
package Space;

public class UserSearchResult implements Cloneable, java.io.Serializable
{
    public int total;

    public int[] rids;

    public UserSearchResult()
    {
    }

    public UserSearchResult(int total, int[] rids)
    {
        this.total = total;
        this.rids = rids;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        UserSearchResult _r = null;
        try
        {
            _r = (UserSearchResult)rhs;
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
            // Arrays.equals counts two null arrays as equal and otherwise compares length and each
            // element.
            if(!java.util.Arrays.equals(rids, _r.rids))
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
        // A null rids adds nothing, so it hashes like an empty array. Example: total 1 and rids
        // {2} give 5*(5*0+1)+2 = 7.
        if(rids != null)
        {
            for(int __i0 = 0; __i0 < rids.length; __i0++)
            {
                __h = 5 * __h + rids[__i0];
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
            // Object.clone copies fields shallowly, so the clone shares the same rids array as the
            // original.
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
        IntSeqHelper.write(__os, rids);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        total = __is.readInt();
        // Order mirrors __write: the total int, then the sequence.
        rids = IntSeqHelper.read(__is);
    }
}
