/*
 * Carries one row for the order lists, with the member code and the member's name next to the ten
 * item quantities, each held as a string. Instances start empty and are filled field by field
 * through setters, so a field left unset stays null. The tests read counts back as text, for
 * example a stored 10 comes back as "10", so code that calculates with them must parse them first.
 */
package Model;

/**
 * One row of the shoppinglist view: an order's quantities beside its member's name, all read as text.
 */
public class shoppinglist {
	/**
	 * The code the list tests filter and count rows by; it is shared with member and porder.
	 */
	private String membercode;
	/**
	 * The member's name, not the username, as the list test checks against the stored name.
	 */
	private String name;
	/**
	 * Count as text, for example "1"; compare with String.equals, not as a number.
	 */
	private String pen;
	private String automaticpen;
	private String fountainpen;
	private String ruler;
	private String triangleboard;
	private String compasses;
	private String notebook;
	private String eraser;
	private String liquidpaper;
	private String stickynote;

	public String getMembercode() {
		return membercode;
	}
	public void setMembercode(String membercode) {
		this.membercode = membercode;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPen() {
		return pen;
	}
	public void setPen(String pen) {
		this.pen = pen;
	}
	public String getAutomaticpen() {
		return automaticpen;
	}
	public void setAutomaticpen(String automaticpen) {
		this.automaticpen = automaticpen;
	}
	public String getFountainpen() {
		return fountainpen;
	}
	public void setFountainpen(String fountainpen) {
		this.fountainpen = fountainpen;
	}
	public String getRuler() {
		return ruler;
	}
	public void setRuler(String ruler) {
		this.ruler = ruler;
	}
	public String getTriangleboard() {
		return triangleboard;
	}
	public void setTriangleboard(String triangleboard) {
		this.triangleboard = triangleboard;
	}
	public String getCompasses() {
		return compasses;
	}
	public void setCompasses(String compasses) {
		this.compasses = compasses;
	}
	public String getNotebook() {
		return notebook;
	}
	public void setNotebook(String notebook) {
		this.notebook = notebook;
	}
	public String getEraser() {
		return eraser;
	}
	public void setEraser(String eraser) {
		this.eraser = eraser;
	}
	public String getLiquidpaper() {
		return liquidpaper;
	}
	public void setLiquidpaper(String liquidpaper) {
		this.liquidpaper = liquidpaper;
	}
	public String getStickynote() {
		return stickynote;
	}
	public void setStickynote(String stickynote) {
		this.stickynote = stickynote;
	}
}
