/*
 * Holds the project's sector rows on page Proj_1. Editing either the code or the description fills
 * the other from the Sectores lookup, and the description is written next to the code when the
 * table is saved.
 */
package fme;

/**
 * List of the project's sectors on page Proj_1: a code column kept in step with its description.
 */
class CBTabela_Sectores extends CBTabela {
	Frame_Proj_1 PAG = null;

	@Override
	public String getPagina() { return "Proj_1"; }

	CBTabela_Sectores() {
		PAG = (Frame_Proj_1)fmeFrame.Paginas.getPage("Proj_1");
		if (PAG==null) return;
		initialize();
	}

	void initialize() {
		tag = "Sectores";
		started = true;

		cols = new CHTabColModel[2];
		cols[0] = new CHTabColModel("sector",   "Sector (id)", true, true, false, null);
		cols[1] = new CHTabColModel("sector_d", "Sectores",    false, true, true, null);

		// Starts with three empty rows, which init records as the rows Clear returns to.
		init_dados(3);
		init_handler(PAG.getJTable_Sectores());
		PAG.getJTable_Sectores().addKeyListener(new TableKeyListener(this));

		handler.width = PAG.getJScrollPane_Sectores().getWidth() - 5;
		// The one combo column takes the whole pane width, less 5 px.
		handler.set_col_comboS(1, 1.0, null, CTabelas.Sectores, 1, 300);
	}

	@Override
	void on_update(String colname, int nRow, String v) {
		// setColValue does not call on_update, so the code and description branches never loop
		// into each other.
		if (colname.equals("sector")) {
			String sector_d = "";
			if (v.length()>0) sector_d = CTabelas.Sectores.lookup(0,v,1);
			setColValue("sector_d",nRow,sector_d);
		}
		if (colname.equals("sector_d")) {
			String sector = "";
			if (v.length()>0) sector = CTabelas.Sectores.lookup(1,v,0);
			setColValue("sector",nRow,sector);
		}
	}

	@Override
	String on_xml(String tag, int row, String v) {
		String s = "";
		// Writes sector_d right after the sector element in each saved row.
		if (tag.equals("sector")) {
			s += _lib.xml_encode("sector_d",getColValue("sector_d",row));
		}
		return s;
	}
}
