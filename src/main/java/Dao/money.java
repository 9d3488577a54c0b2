/*
 * Prices an order from its ten item counts, takes 15% off for members, and splits the change owed
 * into bills and coins. getSum stores the total in the sum field, and getsmallChange and every
 * denomination getter read that field. So call setIsmember first, then getSum (directly or through
 * show), and only then showPay.
 */
package Dao;

import Model.porder;

public class money {
	private int sum;//金額
	private int yourpay;//你支付的金額
	private boolean ismember;//是否為會員
	/**
	 * Each count is multiplied by a fixed unit price, and the result also overwrites the sum
	 * field.
	 */
	public int getSum(porder p) {//商品金額
		if(ismember==true) {
			sum=p.getStickynote()*143+p.getPen()*6+p.getAutomaticpen()*30+
					p.getFountainpen()*500+p.getRuler()*8+p.getTriangleboard()*5+
					p.getCompasses()*22+p.getNotebook()*30+p.getEraser()*8+
					p.getLiquidpaper()*29;
			// The int cast truncates the discounted total: 2 pens and 1 fountain pen give
			// 2*6+500=512, and 512*0.85=435.2 becomes 435.
			sum=(int) (sum*0.85);
			return sum;
		}
		else {
			sum=p.getStickynote()*143+p.getPen()*6+p.getAutomaticpen()*30+
					p.getFountainpen()*500+p.getRuler()*8+p.getTriangleboard()*5+
					p.getCompasses()*22+p.getNotebook()*30+p.getEraser()*8+
					p.getLiquidpaper()*29;
			return sum;
		}
		
	}
	public void setSum(int sum) {
			this.sum=sum;
	}
	public boolean isIsmember() {
		return ismember;
	}
	public void setIsmember(boolean ismember) {
		this.ismember = ismember;
	}
	public int getYourpay() {
		return yourpay;
	}
	public void setYourpay(int yourpay) {
		this.yourpay = yourpay;
	}
	//一千元張數
	public int getThousand() {
		int count=0;
		// Each denomination takes the remainder left over by all larger ones: change of 565 gives
		// 0, 1, 0, 1, 1, 1, 0 for 1000 down to 1.
		if(getsmallChange()>=0)
			count=getsmallChange()/1000;
		return count;
	}
	//五百元張數
	public int getFiveHundred() {
		int count=0;
		if(getsmallChange()>=0)
			count=getsmallChange()%1000/500;
		return count;	
	}
	//一百元張數
	public int getHundered() {
		int count=0;
		if(getsmallChange()>=0)
			count=getsmallChange()%1000%500/100;
		return count;
	}
	//五十元張數
	public int getFifty() {
		int count=0;
		if(getsmallChange()>=0)
			count=getsmallChange()%1000%500%100/50;
		return count;
	}
	//十元張數
	public int getTen() {
		int count=0;
		if(getsmallChange()>=0)
			count=getsmallChange()%1000%500%100%50/10;
		return count;
	}
	//五元
	public int getFive() {
		int count=0;
		if(getsmallChange()>=0)
			count=getsmallChange()%1000%500%100%50%10/5;
		return count;
	}
	//一元
	public int getOne() {
		int count=0;
		if(getsmallChange()>=0)
			count=getsmallChange()%1000%500%100%50%10%5/1;
		return count;
	}
	public int getsmallChange() {
		int smallChange=0;
		// Change is 0 when the payment is below the total, so every denomination count is 0 as
		// well.
		if(yourpay-sum>=0) {
			smallChange=yourpay-sum;
		}
		return smallChange;
	}
	
	/**
	 * Calling this also recomputes and stores sum, which showPay relies on.
	 */
	public String show(porder p) {
		return "您此次的購買項目為："+"\n================================\n"+
		"三角板：\t"+p.getTriangleboard()+"個"+"\n"+
		"便利貼：\t"+p.getStickynote()+"個"+"\n"+
		"圓規：\t"+p.getCompasses()+"個"+"\n"+ 
		"橡皮擦：\t"+p.getEraser()+"個"+"\n"+ 
		"鋼筆：\t"+p.getFountainpen()+"個"+"\n"+ 
		"自動筆：\t"+p.getAutomaticpen()+"個"+"\n"+ 
		"直尺：\t"+p.getRuler()+"個"+"\n"+ 
		"鉛筆：\t"+p.getPen()+"個"+"\n"+ 
		"立可白：\t"+p.getLiquidpaper()+"個"+"\n"+ 
		"筆記本：\t"+p.getNotebook()+"個"+
		"\n================================"+"\n================================"+"\n"+ 
		"商品總金額為：\t"+getSum(p)+"元";
		
	} 
	public String showPay() {
			return "\n================================"+"\n"
			+"收取您：\t"+yourpay+"元"
			+"\n================================"+
			"\n找您：\t"+getsmallChange()+"元"+"\n"
			+"一千元：\t"+getThousand()+"張"+"\n"
			+"五百元：\t"+getFiveHundred()+"張"+"\n"
			+"一百元：\t"+getHundered()+"張"+"\n"
			+"五十元：\t"+getFifty()+"枚"+"\n"
			+"十元：\t"+getTen()+"枚"+"\n"
			+"五元：\t"+getFive()+"枚"+"\n"
			+"一元：\t"+getOne()+"枚";
			
	}
}
