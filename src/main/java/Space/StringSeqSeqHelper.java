/*
 * Marshals a two-level String array as a count followed by each inner string sequence, the layout
 * of QResult rows.
 */
package Space;

public final class StringSeqSeqHelper
{
    public static void
    write(IceInternal.BasicStream __os, String[][] __v)
    {
        // A null outer array goes out as an empty sequence, so the reader gets back a zero-length
        // array, not null.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.length);
            for(int __i0 = 0; __i0 < __v.length; __i0++)
            {
                StringSeqHelper.write(__os, __v[__i0]);
            }
        }
    }

    public static String[][]
    read(IceInternal.BasicStream __is)
    {
        String[][] __v;
        // The count is checked against the bytes left in the stream, taking each row as at least
        // one byte.
        final int __len0 = __is.readAndCheckSeqSize(1);
        __v = new String[__len0][];
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            __v[__i0] = StringSeqHelper.read(__is);
        }
        return __v;
    }
}
