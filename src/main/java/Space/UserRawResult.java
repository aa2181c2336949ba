/*
 * Pairs an int rid with an int score. Equality and hashing compare both fields, and cloning is
 * shallow. __write and __read marshal the pair as two consecutive ints, in declaration order.
 */
package Space;

public class UserRawResult implements Cloneable, java.io.Serializable
{
    public int rid;

    public int score;

    public UserRawResult()
    {
    }

    public UserRawResult(int rid, int score)
    {
        this.rid = rid;
        this.score = score;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        UserRawResult _r = null;
        try
        {
            // A null rhs casts without error and leaves _r null. An object of another type throws
            // here, which is caught and also leaves _r null, so both cases return false.
            _r = (UserRawResult)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(rid != _r.rid)
            {
                return false;
            }
            if(score != _r.score)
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
        // Example: rid 2 and score 3 hash to 5*(5*0+2)+3 = 13.
        __h = 5 * __h + rid;
        __h = 5 * __h + score;
        return __h;
    }

    public Object
    clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            // Cannot fail, since the class implements Cloneable.
            assert false; // impossible
        }
        return o;
    }

    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeInt(rid);
        __os.writeInt(score);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        // Reads must follow the order of __write: rid first, then score.
        rid = __is.readInt();
        score = __is.readInt();
    }
}
