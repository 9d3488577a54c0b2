/*
 * Adds, finds, updates and deletes orders, finding them by member code or id.
 */
package Dao.porder;

import Model.porder;

import java.util.List;

public interface porderDao {
	void add(porder p);
	List<porder> selectMemberCode(String membercode);
	boolean MemberCodeIsExist(String membercode);
	porder selectId(int id);
	void update(porder p);
	void delete(int id);
}
