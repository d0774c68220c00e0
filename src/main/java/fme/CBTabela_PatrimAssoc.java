/*
 * Builds the fixed ten-row table of associates by type on page IdProm_1, with member counts and
 * dues columns. Row 0 (companies) sums the sector rows 1–7, and row 9 (total) sums row 0 and row 8
 * (other associates); both are read-only and filled by autocalc. on_update reruns autocalc and
 * repaints, on_xml writes each type's description beside its id, and validar reports an empty
 * table when activity started before the application year.
 */
package fme;

//**************************************************
class CBTabela_PatrimAssoc extends CBTabela
//**************************************************
{
 // ----------------------------------------------------------------------
 public String getPagina() { return "IdProm_1";}
 Frame_IdProm_1 P02;
 int tab_index=0;
 // ----------------------------------------------------------------------

 // ----------------------------------------------------------------------
 CBTabela_PatrimAssoc() { // constructor
  P02 = (Frame_IdProm_1)fmeFrame.Paginas.getPage("IdProm_1");
  if(P02==null) return;
  initialize();
 }
 // ----------------------------------------------------------------------
 CBTabela_PatrimAssoc(Frame_IdProm_1 p,int idx) { // constructor
  P02=p;
  // Set only by the two-argument constructor; the no-argument one leaves it at 0.
  tab_index=idx;
  initialize();
 }
 // ---------------------------------------------------------------------
 void initialize() {
  tag="PatrimAssoc";
  started=true; // pronto a receber dados

  // ---- def cols:
  cols = new CHTabColModel[4];
  cols[0] = new CHTabColModel("tipo_assoc","Tipo de Associados (id)",true,false,false,null);
  cols[1] = new CHTabColModel("tipo_assoc_d","Tipo de Associados",false,false,true,null);
  cols[2] = new CHTabColModel("n_socios","Nº Sócios",true,true,true,CFLib.VLD_INT);
  cols[3] = new CHTabColModel("quotizacao","Quotizações<br>(€)",true,true,true,CFLib.VLD_VALOR_0);
  // The row count matches the ten ids and labels assigned below.
  init_dados(10); // 10 linhas vazias

  init_handler(new CHTabQuadro(), P02.getJTable_PatrimAssoc()); // ligar JTable ao handler

  // adicionar Listeners:
  P02.getJTable_PatrimAssoc().addKeyListener(new TableKeyListener(this));

  // definir dimensoes das celulas e formato
  //
  handler.width = P02.getJScrollPane_PatrimAssoc().getWidth() - 2;
  // Column 1 is read-only and holds the type labels.
  handler.set_col(1,0.4,null); // readonly
  handler.set_col_text(2,0.3,"R"); // numeros à direita
  handler.set_col_text(3,0.3,"R");

  // ---------------------- definir propriedades proprias do ctabquadro :

  ((CHTabQuadro)handler).start_rows(); // prepara arrays de propriedades de linhas
  ((CHTabQuadro)handler).row_editable[0]=false;
  ((CHTabQuadro)handler).row_editable[9]=false;



  // LINHAS:
  this.keyCol=0; // coluna de inicializações
  // Sector ids 0101–0106 and 0199 sit under group "01", "99" is other associates, and "-" marks
  // the total row.
  dados.elementAt(0)[0]="01"; // keyCol
  dados.elementAt(1)[0]="0101";
  dados.elementAt(2)[0]="0102";
  dados.elementAt(3)[0]="0103";
  dados.elementAt(4)[0]="0104";
  dados.elementAt(5)[0]="0105";
  dados.elementAt(6)[0]="0106";
  dados.elementAt(7)[0]="0199";
  dados.elementAt(8)[0]="99";
  dados.elementAt(9)[0]="-";

  // init tipos associados
  dados.elementAt(0)[1]="  Empresas";
  // The extra leading spaces indent the sector labels under "Empresas" in the displayed table.
  dados.elementAt(1)[1]="          Indústria";
  dados.elementAt(2)[1]="          Construção";
  dados.elementAt(3)[1]="          Comércio";
  dados.elementAt(4)[1]="          Turismo";
  dados.elementAt(5)[1]="          Serviços";
  dados.elementAt(6)[1]="          Transportes";
  dados.elementAt(7)[1]="          Outros Sectores";
  dados.elementAt(8)[1]="  Outros Associados";
  dados.elementAt(9)[1]="  Total";



  ((CHTabQuadro)handler).row_autocalc[0]="$soma(+1,+2,+3,+4,+5,+6,+7)";
  ((CHTabQuadro)handler).row_autocalc[9]="$soma(+0,+8)";

 }

 // ------------------------------------------------------------------------------------------------
 void on_update(String tag, int nRow, String v) { // on final_event : rowid ou nome celula referida
  // Any edit recomputes both sum rows, 0 and 9, and the repaint shows the new values.
  autocalc();
  handler.j.repaint();
 }
 // ------------------------------------------------------------------------------------------------
 String on_xml(String tag, int row, String v) { // devolve valor a incluir no xml
  String s = "";
  // Only the tipo_assoc tag adds an element, the description; every other tag returns an empty
  // string.
  if(tag.equals("tipo_assoc")){
   s += _lib.xml_encode("tipo_assoc_d",getColValue("tipo_assoc_d",row));
  }
  return s;
 }
 // ------------------------------------------------------------------------------------------------
 CHValid_Grp validar(CHValid_Grp err_list, String cp) {
  String titulo="Associados";
  if(cp.length()>0) titulo+=cp;
  if(err_list==null)
   err_list = new CHValid_Grp(this, titulo);
  // The year logic matches the qualification table: a 10-character dt_inicio_act supplies the year
  // in its first four characters, and otherwise ano_cand is used.
  int ano_cand=(int)(CBData.Params.getByName("ano_cand").valueAsDouble());
  int ano=ano_cand; // fixar ano !
  String v = CBData.Promotor.getByName("dt_inicio_act").v;
  if(v.length()==10) ano=Integer.parseInt((v.substring(0,4)));
  // Here the test is isEmpty() rather than the value of the total row.
  if(ano<=ano_cand - 1 && isEmpty()) {
   err_list.add_msg(new CHValid_Msg("niv_qual",titulo+" - %o"));
  }
  return err_list;
 }
 // ------------------------------------------------------------------------------------------------
} // * end class
// ************************************************
