/*
 * Server-side base for the UserSearcher object. __dispatch finds the operation name in the sorted
 * __all table and calls ___search or ___searchex. These read key, begin and limit in the order the
 * client proxy writes them, call the implementation with the request's Current, and write its
 * result back as a success reply. Subclasses implement both operations taking Ice.Current.
 */
package Space;

public abstract class _UserSearcherDisp extends Ice.ObjectImpl implements UserSearcher
{
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::Space::UserSearcher"
    };

    public boolean ice_isA(String s)
    {
        // Binary search on __ids works because the array is kept sorted.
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

    public final UserSearchResult search(String key, int begin, int limit)
    {
        // Local calls pass a null Current, since no request is in flight.
        return search(key, begin, limit, null);
    }

    public final UserSearchResultEx searchex(String key, int begin, int limit)
    {
        return searchex(key, begin, limit, null);
    }

    public static Ice.DispatchStatus ___search(UserSearcher __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // Only requests in Normal mode are accepted.
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        // Reading must follow the client's write order, string then two ints; swapping them would
        // misread the stream.
        String key;
        key = __is.readString();
        int begin;
        begin = __is.readInt();
        int limit;
        limit = __is.readInt();
        __inS.endReadParams();
        UserSearchResult __ret = __obj.search(key, begin, limit, __current);
        IceInternal.BasicStream __os = __inS.__startWriteParams(Ice.FormatType.DefaultFormat);
        // The result's own __write lays out its fields, and the client's end_search reads them
        // back with the matching __read.
        __ret.__write(__os);
        __inS.__endWriteParams(true);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus ___searchex(UserSearcher __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String key;
        key = __is.readString();
        int begin;
        begin = __is.readInt();
        int limit;
        limit = __is.readInt();
        __inS.endReadParams();
        UserSearchResultEx __ret = __obj.searchex(key, begin, limit, __current);
        IceInternal.BasicStream __os = __inS.__startWriteParams(Ice.FormatType.DefaultFormat);
        __ret.__write(__os);
        __inS.__endWriteParams(true);
        return Ice.DispatchStatus.DispatchOK;
    }

    private final static String[] __all =
    {
        "ice_id",
        "ice_ids",
        "ice_isA",
        "ice_ping",
        "search",
        "searchex"
    };

    public Ice.DispatchStatus __dispatch(IceInternal.Incoming in, Ice.Current __current)
    {
        // Worked case: "searchex" sorts right after "search", so binarySearch gives 5 and case 5
        // runs ___searchex. A new operation must keep __all sorted and renumber the cases.
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        if(pos < 0)
        {
            // Unknown names go back to the caller as OperationNotExistException.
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
                return ___search(this, in, __current);
            }
            case 5:
            {
                return ___searchex(this, in, __current);
            }
        }

        assert(false);
        throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
    }

    public static final long serialVersionUID = 0L;
}
