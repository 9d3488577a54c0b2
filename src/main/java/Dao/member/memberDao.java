package Dao.member;

import Model.member;

/**
 * Data access for members, looked up by username, password or member code.
 */
public interface memberDao {
	void add(member m);
	boolean QueryUsername(String username);
	boolean QueryMemberCode(String membercode);
	member QueryMember(String username,String password);
	member QueryUserAndCode(String username,String membercode);
	/**
	 * Overload that finds a member by username alone.
	 */
	member	QueryMember(String username);
	void update(member m);
}
