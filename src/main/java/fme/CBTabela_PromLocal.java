/*
 * Holds the promoter's establishment rows, each with a name, a county code and a county name.
 * Editing either county cell fills the other from the Concelhos lookup, and every update rebuilds
 * the establishments lookup.
 */
package fme;

/**
 * Table of the promoter's establishments on page "IdProm_1"; it feeds the CTabelas.Estabs lookup.
 */
class CBTabela_PromLocal extends CBTabela {
	@Override
	public String getPagina() {
		return "IdProm_1";
	}
	Frame_IdProm_1 P01;

	CBTabela_PromLocal(){
		P01=(Frame_IdProm_1)fmeFrame.Paginas.getPage("IdProm_1");
		if (P01==null) return;
		initialize();
	}

	void initialize(){
		tag="PromLocal";
		started=true;

		cols=new CHTabColModel[3];
		cols[0]=new CHTabColModel("estab","Estabelecimento",true,true,true,null);
		cols[1]=new CHTabColModel("concelho","Concelho (id)",true,true,false,null);
		cols[2]=new CHTabColModel("concelho_d","Concelho",false,true,true,null);

		// Starts with three empty rows, which init records as the rows Clear returns to.
		init_dados(3);
		init_handler(P01.getJTable_PromLocal());
		P01.getJTable_PromLocal().addKeyListener(new TableKeyListener(this));

		handler.width=P01.getJScrollPane_PromLocal().getWidth()-2;
		handler.set_col_text(0,0.5,null);
		// Only column 2 gets a Concelhos combo here; column 1 is set only through on_update.
		handler.set_col_comboS(2,0.5,null,CTabelas.Concelhos,1,160);
	}

	@Override
	void on_update(String colname,int nRow, String v){
		// setColValue writes the cell directly without calling on_update, so these two branches
		// never trigger each other.
		if (colname.equals("concelho")) {
			String concelho_d="";
			if (v.length()>0)
				concelho_d=CTabelas.Concelhos.lookup(0,v,1);
			setColValue("concelho_d",nRow,concelho_d);
		}
		if (colname.equals("concelho_d")) {
			String concelho="";
			if (v.length()>0)
				concelho=CTabelas.Concelhos.lookup(1,v,0);
			setColValue("concelho",nRow,concelho);
		}
		// Any change (also a row added, inserted or deleted) rebuilds the establishments lookup.
		CTabelas.Estabs.refresh();
	}

	/**
	 * Exact, case-sensitive match; an empty v matches any row with an empty name.
	 */
	boolean existe_estab(String v){
		for (int i=0;i<dados.size();i++)
			if (getColValue("estab",i).equals(v)) return true;
		return false;
	}

	@Override
	String on_xml(String tag,int row, String v){
		String s="";
		// Writes the county name right after the county code in each saved row.
		if (tag.equals("concelho")) {
			s+=_lib.xml_encode("concelho_d",getColValue("concelho_d",row));
		}
		return s;
	}
}
