/*
 * Remote control servant whose reload call delegates to the shared search servant and returns its
 * success flag.
 */
import Ice.Current;

import Space._UserSearcherCtrlDisp;

public class UserSearcherCtrlI extends _UserSearcherCtrlDisp {
	private UserSearcherI _searcher;

	UserSearcherCtrlI(UserSearcherI searcher) {
		_searcher = searcher;
	}

	@Override
	public boolean reload(Current current) {
		return _searcher.reload();
	}
}
