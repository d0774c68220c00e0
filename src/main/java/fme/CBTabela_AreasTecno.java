/*
 * Manages the table of scientific and technological areas on page Proj_1. It has a code column and
 * a description column edited through a combo, and starts with three rows. on_update keeps code
 * and description in step through lookups in CTabelas.AreasTecno. It then enables the "other
 * areas" text area when any row has code "9999", and otherwise clears and disables it. on_xml
 * writes the description next to the code, and validar requires at least one row and no repeated
 * codes.
 */
package fme;

import java.awt.Color;

class CBTabela_AreasTecno extends CBTabela {
	Frame_Proj_1 PAG   = null;
       
    @Override
    public String getPagina() { return "Proj_1"; }
    
	CBTabela_AreasTecno() {
		PAG =  (Frame_Proj_1)fmeFrame.Paginas.getPage("Proj_1");
                if (PAG==null) return;
		initialize();
	}
	
	CBTabela_AreasTecno(Frame_Proj_1 p) {
		PAG = p;
		initialize();
	}
	
	void initialize() {
		tag = "AreasTecno";
		started = true;
		
		cols = new CHTabColModel[2];
		cols[0] = new CHTabColModel("area_tecno",   "",   true, true, false, null);
		cols[1] = new CHTabColModel("area_tecno_d", "",   false, true, true, null);
		
		init_dados(3);
		init_handler(PAG.getJTable_AreasTecno());		
        PAG.getJTable_AreasTecno().addKeyListener(new TableKeyListener(this));
		
		handler.width = PAG.getJScrollPane_AreasTecno().getWidth() - 5;
		// The combo fills the description column from column 1 of CTabelas.AreasTecno.
		handler.set_col_comboS(1, 1.0,null, CTabelas.AreasTecno, 1, 476);
	}
	
	@Override
	void on_update(String colname, int nRow, String v) {
        if (colname.equals("area_tecno")) {
        	String area_tecno_d = "";
        	// Looks up the code in column 0 and returns column 1; an empty code clears the
        	// description without a lookup.
        	if (v.length()>0) area_tecno_d = CTabelas.AreasTecno.lookup(0,v,1);
        	setColValue("area_tecno_d",nRow,area_tecno_d);
        }
        if (colname.equals("area_tecno_d")) {
        	String area_tecno = "";
        	// Reverse lookup: description in column 1 gives the code in column 0, so picking from
        	// the combo also sets the code.
        	if (v.length()>0) area_tecno = CTabelas.AreasTecno.lookup(1,v,0);
        	setColValue("area_tecno",nRow,area_tecno);
        }
        // identificação da área tecnológica "outras"
        boolean outras = false;
        // Runs after the sync above, so a code set by a combo choice in this same call is already
        // seen.
        for (int i=0;i<dados.size();i++) {
        	if (getColValue("area_tecno",i).equals("9999")) {outras = true;break;}
        }
		if (outras) {
	        PAG.jLabel_OutrasAreas.setForeground(fmeFrame.color_1);
			PAG.getJTextArea_OutrasAreas().setFocusable(true); 
			PAG.getJTextArea_OutrasAreas().setEnabled(true);
			PAG.getJTextArea_OutrasAreas().setEditable(true);
			PAG.getJTextArea_OutrasAreas().setBackground(Color.white);
		} else {
			// The stored project value is cleared along with the text area, so no text is kept
			// while the area is disabled.
			CBData.DadosProjecto.getByName("outras_areas").v = "";
	        PAG.jLabel_OutrasAreas.setForeground(fmeFrame.color_2);	        
			PAG.getJTextArea_OutrasAreas().setText("");
			PAG.getJTextArea_OutrasAreas().setFocusable(false); 
			PAG.getJTextArea_OutrasAreas().setEnabled(false);
			PAG.getJTextArea_OutrasAreas().setEditable(false);
			PAG.getJTextArea_OutrasAreas().setBackground(new Color(238,238,238));
		}
    	return;
	}
	
	@Override
	String on_xml(String tag, int row, String v) {
		String s = "";
		// Only the area_tecno tag produces output, adding the row's description; every other tag
		// returns "".
		if (tag.equals("area_tecno")) {
			s += _lib.xml_encode("area_tecno_d",getColValue("area_tecno_d",row));
		}
		return s;
	}
	
	@Override
	public void on_external_update(String tag) {
		return;
	}
	
	/**
	 * Delegates with an empty group title.
	 */
	CHValid_Grp validar(CHValid_Grp err_list) {return validar(err_list,"");}
	
	CHValid_Grp validar(CHValid_Grp err_list, String nt) {
		
		if (err_list==null) err_list = new CHValid_Grp(this,nt);
		if (!started) return err_list;

		if (isEmpty()) err_list.add_msg(new CHValid_Msg("redesintid","Áreas Científicas e Tecnológicas - %o"));
		// Repeated codes produce one message, however many duplicates there are.
		if (!isUnique("area_tecno")) err_list.add_msg(new CHValid_Msg("area_tecno","Áreas Científicas e Tecnológicas - Não podem existir áreas tecnológicas repetidas"));
		return err_list;
	}
}
