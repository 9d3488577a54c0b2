/*
 * Reads shopping list rows, all or by member code, and checks whether a code exists.
 */
package Dao.shoppinglist;

import Model.shoppinglist;

import java.util.List;

public interface shoppinglistDao {
	//查詢所有商品
	List<shoppinglist> QueryAll();
	//查詢會員編號
	List<shoppinglist> QueryMemberCode(String membercode);
	boolean MemberCodeIsExist(String membercode);
	
}
