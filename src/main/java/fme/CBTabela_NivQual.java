/*
 * Builds the fixed nine-row table of jobs by qualification level on page IdProm_3. Rows 0–7 get
 * preset level ids and labels, and row 8 is a read-only Total row whose women and men cells come
 * from an autocalc sum of rows 0–7. on_update runs autocalc, writes the total column for the
 * edited row and for the Total row, then repaints. validar reports a missing total only when
 * activity started before the application year.
 */
package fme;

//**************************************************
class CBTabela_NivQual extends CBTabela
//**************************************************
{
 // ----------------------------------------------------------------------
 public String getPagina() { return "IdProm_3";}
 Frame_IdProm_3 P02;
 // ----------------------------------------------------------------------

 // ----------------------------------------------------------------------
 CBTabela_NivQual() { // constructor
  // When the page is not found, initialize is skipped and the table has no columns or rows.
  P02 = (Frame_IdProm_3)fmeFrame.Paginas.getPage("IdProm_3");
  if(P02==null) return;
  initialize();
 }
 // ----------------------------------------------------------------------
 CBTabela_NivQual(Frame_IdProm_3 p) { // constructor
  P02=p;
  initialize();
 }
 // ---------------------------------------------------------------------
 void initialize() {
  tag="NivQual";
  started=true; // pronto a receber dados

  // ---- def cols:
  cols = new CHTabColModel[5];
  cols[0] = new CHTabColModel("nivel","Nível (id)",true,false,false,null);
  cols[1] = new CHTabColModel("nivel_d","Nível de Habilitações",false,false,true,null);
  cols[2] = new CHTabColModel("mulheres","Mulheres",true,true,true,CFLib.VLD_INT);
  cols[3] = new CHTabColModel("homens","Homens",true,true,true,CFLib.VLD_INT);
  cols[4] = new CHTabColModel("total","Total",false,false,true,null);
  // The row count must match the ids and labels set below: eight levels plus the Total row at
  // index 8.
  init_dados(9); // 9 linhas vazias

  init_handler(new CHTabQuadro(), P02.getJTable_NivQual()); // ligar JTable ao handler

  // adicionar Listeners:
  P02.getJTable_NivQual().addKeyListener(new TableKeyListener(this));

  // definir dimensoes das celulas e formato
  //
  handler.width = P02.getJScrollPane_NivQual().getWidth() - 2;
  // Column 1 is set without a text editor, so the labels stay read-only; column 0 gets no width
  // and holds only ids.
  handler.set_col(1,0.553,null); // readonly
  handler.set_col_text(2,0.15,"R"); // numeros à direita
  handler.set_col_text(3,0.15,"R");
  handler.set_col_text(4,0.15,"R");

  // ---------------------- definir propriedades proprias do ctabquadro :

  ((CHTabQuadro)handler).start_rows(); // prepara arrays de propriedades de linhas
  ((CHTabQuadro)handler).row_editable[8]=false;
  // LINHAS:
  // init: nivel
  this.keyCol=0; // coluna de inicializações
  // keyCol 0 gets ids "01" to "08" for the levels and "-" for the Total row.
  dados.elementAt(0)[0]="01"; // keyCol
  dados.elementAt(1)[0]="02";
  dados.elementAt(2)[0]="03";
  dados.elementAt(3)[0]="04";
  dados.elementAt(4)[0]="05";
  dados.elementAt(5)[0]="06";
  dados.elementAt(6)[0]="07";
  dados.elementAt(7)[0]="08";
  dados.elementAt(8)[0]="-";
  // init nivel_d
  dados.elementAt(0)[1]="Nível I - Inferior ao 1º Ciclo do Ensino Básico";
  dados.elementAt(1)[1]="Nível II - 1º, 2º ou 3º Ciclo do Ensino Básico";
  dados.elementAt(2)[1]="Nível III - Ensino Secundário";
  dados.elementAt(3)[1]="Nível IV - Ensino Pós-Secundário não Superior";
  dados.elementAt(4)[1]="Nível V - Ensino Superior - Bacharelato";
  dados.elementAt(5)[1]="Nível VI - Ensino Superior - Licenciatura";
  dados.elementAt(6)[1]="Nível VII - Ensino Superior - Mestrado";
  dados.elementAt(7)[1]="Nível VIII - Ensino Superior - Doutoramento";
  dados.elementAt(8)[1]="Total";

  // TOTAIS:
  ((CHTabQuadro)handler).row_autocalc[8]="$soma(+0,+1,+2,+3,+4,+5,+6,+7)";

 }

 // ------------------------------------------------------------------------------------------------
 void on_update(String tag, int nRow, String v) { // on final_event : rowid ou nome celula referida
  // autocalc goes first, so the Total row's women and men sums are current before its total cell
  // is derived from them below.
  autocalc();

  int total=0;

  // actualizar total linha editada:
  int mulheres=_lib.numUnNull(dados.elementAt(nRow)[getColIndex("mulheres")]);
  int homens=_lib.numUnNull(dados.elementAt(nRow)[getColIndex("homens")]);
  // A zero sum is shown as blank rather than "0". For example, 3 women and 2 men give "5", and 0
  // and 0 give "".
  total=homens+mulheres;
  if(total>0) dados.elementAt(nRow)[getColIndex("total")]=Integer.toString(total);
  else dados.elementAt(nRow)[getColIndex("total")]="";

  // actualizar total(s):
  int mulheres_t=_lib.numUnNull(dados.elementAt(dados.size()-1)[getColIndex("mulheres")]);
  // The last row (index 8) is the Total row, so its total comes from the autocalc sums of women
  // and men.
  int homens_t=_lib.numUnNull(dados.elementAt(dados.size()-1)[getColIndex("homens")]);
  int total_t=homens_t+mulheres_t;
  if(total_t>0) dados.elementAt(dados.size()-1)[getColIndex("total")]=Integer.toString(total_t);
  else dados.elementAt(dados.size()-1)[getColIndex("total")]="";

  // Cells were written directly into dados, so the table is repainted to show them.
  handler.j.repaint();

 }
 // ------------------------------------------------------------------------------------------------
 CHValid_Grp validar(CHValid_Grp err_list, String cp) {
  String titulo="Distribuição dos Postos de Trabalho por Níveis de Habilitações";
  // cp is appended directly to the title with no separator.
  if(cp.length()>0) titulo+=cp;
  if(err_list==null)
   err_list = new CHValid_Grp(this, titulo);
  // se linha total = 0 :
  String total = this.getColValue("total",8);
  // The application year is read from the parameters and truncated to an int.
  int ano_cand=(int)(CBData.Params.getByName("ano_cand").valueAsDouble());
  int ano=ano_cand; // fixar ano !
  // obter ano real de dt_inicio_act
  String v = CBData.Promotor.getByName("dt_inicio_act").v;
  // Only a 10-character value is parsed, taking its first four characters as the year. Any other
  // length leaves ano equal to ano_cand, which fails the check below, so no error is raised.
  if(v.length()==10) ano=Integer.parseInt((v.substring(0,4)));
  // The error fires only when activity began at least one year before ano_cand and the Total row's
  // total is blank or zero.
  if(ano<=ano_cand - 1 && (total.length()==0 || (total.length()>0 && Integer.parseInt(total)==0))) { // total a zero
   err_list.add_msg(new CHValid_Msg("niv_qual","%o"));
  }
  return err_list;
 }
 // ------------------------------------------------------------------------------------------------
} // * end class
// ************************************************
