/*
 * Holds one order: a row id, the member code, and a quantity for each of ten stationery items. The
 * no-argument constructor leaves every field zero or null. The full constructor sets the code and
 * the quantities but not the id, so a newly built order keeps id 0 until setId is called. The
 * tests take ids only from orders read back with selectMemberCode or selectId.
 */
package Model;

public class porder {
	/**
	 * Zero until setId is called, because neither constructor sets it.
	 */
	private int id;
	private String membercode;
	/**
	 * Counts are plain ints with no range check; the tests store 0 for items not bought.
	 */
	private int pen;
	private int automaticpen;
	private int fountainpen;
	private int ruler;
	private int triangleboard;
	private int compasses;
	private int notebook;
	private int eraser;
	private int liquidpaper;
	private int stickynote;

	/**
	 * Empty order for callers that fill every field through the setters.
	 */
	public porder() {
	}
	/**
	 * Parameter order is pen, automaticpen, fountainpen, ruler, triangleboard, compasses,
	 * notebook, eraser, liquidpaper, stickynote. All ten are ints, so swapping two arguments still
	 * compiles and moves a count to the wrong item.
	 */
	public porder(String membercode, int pen, int automaticpen, int fountainpen, int ruler,
			int triangleboard, int compasses, int notebook, int eraser, int liquidpaper, int stickynote) {
		this.membercode = membercode;
		this.pen = pen;
		this.automaticpen = automaticpen;
		this.fountainpen = fountainpen;
		this.ruler = ruler;
		this.triangleboard = triangleboard;
		this.compasses = compasses;
		this.notebook = notebook;
		this.eraser = eraser;
		this.liquidpaper = liquidpaper;
		this.stickynote = stickynote;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getMembercode() {
		return membercode;
	}
	public void setMembercode(String membercode) {
		this.membercode = membercode;
	}
	public int getPen() {
		return pen;
	}
	public void setPen(int pen) {
		this.pen = pen;
	}
	public int getAutomaticpen() {
		return automaticpen;
	}
	public void setAutomaticpen(int automaticpen) {
		this.automaticpen = automaticpen;
	}
	public int getFountainpen() {
		return fountainpen;
	}
	public void setFountainpen(int fountainpen) {
		this.fountainpen = fountainpen;
	}
	public int getRuler() {
		return ruler;
	}
	public void setRuler(int ruler) {
		this.ruler = ruler;
	}
	public int getTriangleboard() {
		return triangleboard;
	}
	public void setTriangleboard(int triangleboard) {
		this.triangleboard = triangleboard;
	}
	public int getCompasses() {
		return compasses;
	}
	public void setCompasses(int compasses) {
		this.compasses = compasses;
	}
	public int getNotebook() {
		return notebook;
	}
	public void setNotebook(int notebook) {
		this.notebook = notebook;
	}
	public int getEraser() {
		return eraser;
	}
	public void setEraser(int eraser) {
		this.eraser = eraser;
	}
	public int getLiquidpaper() {
		return liquidpaper;
	}
	public void setLiquidpaper(int liquidpaper) {
		this.liquidpaper = liquidpaper;
	}
	public int getStickynote() {
		return stickynote;
	}
	public void setStickynote(int stickynote) {
		this.stickynote = stickynote;
	}
}
