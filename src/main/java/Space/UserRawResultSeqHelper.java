/*
 * Marshals a UserRawResult array as an element count followed by each element's rid and score
 * ints. read rebuilds the array in the same order.
 */
package Space;

public final class UserRawResultSeqHelper
{
    public static void
    write(IceInternal.BasicStream __os, UserRawResult[] __v)
    {
        if(__v == null)
        {
            // A null array is written as an empty one, so it reads back as a zero-length array,
            // not null.
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.length);
            for(int __i0 = 0; __i0 < __v.length; __i0++)
            {
                __v[__i0].__write(__os);
            }
        }
    }

    public static UserRawResult[]
    read(IceInternal.BasicStream __is)
    {
        // 8 is the minimum encoded size of one element, two 4-byte ints. It is passed to the size
        // check on the announced count.
        final int __len0 = __is.readAndCheckSeqSize(8);
        UserRawResult[] __v = new UserRawResult[__len0];
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            // Each slot gets a fresh object before its fields are read into it.
            __v[__i0] = new UserRawResult();
            __v[__i0].__read(__is);
        }
        return __v;
    }
}
