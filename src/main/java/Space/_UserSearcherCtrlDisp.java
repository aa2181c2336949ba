/*
 * Server-side base for the reload control object. An incoming operation name is looked up by
 * binary search in a sorted name table and routed to the matching static dispatcher. ___reload
 * reads no arguments, calls the implementation's reload with the request's Current and writes its
 * boolean back. Implementations supply reload(Ice.Current).
 */
package Space;

public abstract class _UserSearcherCtrlDisp extends Ice.ObjectImpl implements UserSearcherCtrl
{
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::Space::UserSearcherCtrl"
    };

    public boolean ice_isA(String s)
    {
        // Binary search works only because __ids stays sorted: "::Ice::Object" sorts before
        // "::Space::UserSearcherCtrl".
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    public boolean ice_isA(String s, Ice.Current __current)
    {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    public String[] ice_ids()
    {
        return __ids;
    }

    public String[] ice_ids(Ice.Current __current)
    {
        return __ids;
    }

    public String ice_id()
    {
        return __ids[1];
    }

    public String ice_id(Ice.Current __current)
    {
        return __ids[1];
    }

    public static String ice_staticId()
    {
        return __ids[1];
    }

    public final boolean reload()
    {
        // A local call with no request behind it, so Current is null.
        return reload(null);
    }

    public static Ice.DispatchStatus ___reload(UserSearcherCtrl __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // Refuses a request whose declared mode is not Normal.
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        // reload takes no parameters, but the empty parameter block still has to be consumed.
        __inS.readEmptyParams();
        boolean __ret = __obj.reload(__current);
        IceInternal.BasicStream __os = __inS.__startWriteParams(Ice.FormatType.DefaultFormat);
        __os.writeBool(__ret);
        // true marks this as a success reply.
        __inS.__endWriteParams(true);
        return Ice.DispatchStatus.DispatchOK;
    }

    private final static String[] __all =
    {
        "ice_id",
        "ice_ids",
        "ice_isA",
        "ice_ping",
        "reload"
    };

    public Ice.DispatchStatus __dispatch(IceInternal.Incoming in, Ice.Current __current)
    {
        // __all must stay sorted and each case number must equal the name's index: "reload" sits
        // at 4, so a reload request lands in case 4.
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        if(pos < 0)
        {
            // A name missing from the table is reported back to the caller as a missing operation.
            throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
        }

        switch(pos)
        {
            case 0:
            {
                return ___ice_id(this, in, __current);
            }
            case 1:
            {
                return ___ice_ids(this, in, __current);
            }
            case 2:
            {
                return ___ice_isA(this, in, __current);
            }
            case 3:
            {
                return ___ice_ping(this, in, __current);
            }
            case 4:
            {
                return ___reload(this, in, __current);
            }
        }

        assert(false);
        throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
    }

    public static final long serialVersionUID = 0L;
}
