/*
 * Holds two fixed rows keyed "20" (investment) and "21" (eligible), each with seven yearly columns
 * and a total. on_update keeps each row's total equal to the rounded sum of its years, and
 * on_external_update renames the year columns from Params' ano_cand.
 */
package fme;

/**
 * Investment and eligible totals per year (page "QInv"), filled from the QInv table by
 * CBTabela_QInv.calc_dados_projecto; derived, so never written to the file.
 */
class CBTabela_Finan extends CBTabela{
	@Override
	public String getPagina() {
		return "QInv";
	}
	Frame_QInv P;
	
	CBTabela_Finan(){
		P=(Frame_QInv)fmeFrame.Paginas.getPage("QInv");
		// Without the page there are no columns and the table is never started.
		if (P==null) return;
		initialize();
	}
	
	void initialize(){
		tag="Finan";
		started=true;
		
		cols=new CHTabColModel[10];
		cols[0]=new CHTabColModel("fin","Código",true,false,false,null);
		cols[1]=new CHTabColModel("fin_d","",false,false,true,null);
		cols[2]=new CHTabColModel("val_p1","Ano -1",false,false,true,null);
		cols[3]=new CHTabColModel("val_0","Ano 0",false,false,true,null);
		cols[4]=new CHTabColModel("val_1","Ano 1",false,false,true,null);
		cols[5]=new CHTabColModel("val_2","Ano 2",false,false,true,null);
		cols[6]=new CHTabColModel("val_3","Ano 3",false,false,true,null);
		cols[7]=new CHTabColModel("val_4","Ano 4",false,false,true,null);
		cols[8]=new CHTabColModel("val_5","Ano 5",false,false,true,null);
		cols[9]=new CHTabColModel("total","Total",false,false,true,null);
		
		init_dados(2);
		init_handler(P.getJTable_Finan());
		
		handler.width=P.getJScrollPane_Finan().getWidth()-2;
		handler.set_col(1,0.19,null);
		// Column widths add up to 0.19 plus eight times 0.09, which is 0.91 of the pane width.
		for (int i=2;i<10;i++) handler.set_col(i,0.09,"R");
		
		keyCol=0;
		// Keys and labels are set before criar calls init, so the snapshot that Clear restores
		// includes them.
		dados.elementAt(0)[0]="20";
		dados.elementAt(1)[0]="21";
		dados.elementAt(0)[1]="Investimento";
		dados.elementAt(1)[1]="Elegível";
		
		// Registers for ano_cand changes; this needs CBData.Params to be assigned, which happens
		// only when criar runs with config true.
		CBData.Params.bind_ano_cand_update(this);
	}
	
	/** Index of the row with that key, -1 if none. */
	int getIndexFromKey(int key){
		// Compares against the key written as decimal text, so 21 becomes "21" and finds row 1.
		for (int i=0;i<dados.size();i++)
			if (dados.elementAt(i)[keyCol].equals(Integer.toString(key))) return i;
		return -1;
	}
	
	@Override
	void on_update(String colname,int nRow, String v){
		double total=0;
		// Sums columns 2 to 8 only, since column 9 holds the total itself. For example, 100 in Ano
		// 0 and 50 in Ano 1 give a total of 150.
		for (int i=2;i<9;i++) total+=_lib.to_double(dados.elementAt(nRow)[i]);
		dados.elementAt(nRow)[9]=_lib.to_string(_lib.round(total));
		handler.j.repaint();
	}
	
	@Override
	public void on_external_update(String tag) {
		// ano_cand is read as a number; with 2024, columns 2 to 8 are labelled 2023 to 2029.
		int ano=(int)CBData.Params.getByName("ano_cand").valueAsDouble();
		// Column 2 is ano_cand-1, column 8 ano_cand+5.
		for (int i=2;i<9;i++) cols[i].col_name=Integer.toString(ano+i-3);
		handler.repaint_col_names();
	}
}
