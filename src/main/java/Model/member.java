/*
 * Plain holder for one member row, with all seven columns kept as strings. Only the constructor
 * sets membercode and username, because neither has a setter. This matches update, which finds the
 * row by membercode and never writes the username.
 */
package Model;

public class member {
	private String membercode;
	private String name;
	private String username;
	private String password;
	private String address;
	private String mobile;
	private String phone;

	/**
	 * Argument order is code, name, username, password, address, mobile, phone, the order the
	 * insert binds and queryOne reads the columns.
	 */
	public member(String membercode, String name, String username, String password, String address, String mobile,
			String phone) {
		this.membercode = membercode;
		this.name = name;
		this.username = username;
		this.password = password;
		this.address = address;
		this.mobile = mobile;
		this.phone = phone;
	}
	public String getMembercode() {
		return membercode;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getUsername() {
		return username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
}
