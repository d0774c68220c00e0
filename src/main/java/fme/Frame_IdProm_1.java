/*
 * Builds the promoter identification page, with four panels stacked under the title. They hold the
 * name and start-date fields, two button-driven tables for establishments and activity codes, and
 * an association section. That section has level, region and sector boxes, a revenue field, a
 * members table and a free-text area. Nacional, Regional and a hidden clear box share a
 * ButtonGroup; the region boxes start disabled, and the frame label's border can be swapped
 * between border_2 and border_3. Every getter builds its widget once. clear_page empties five data
 * sets and then calls on_update, and print_page must come before print.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Page "IdProm_1": the promoter's identification, establishments, economic activities and
 * associative assets.
 */
public class Frame_IdProm_1 extends JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Promotor = null;
	private JTextField jTextField_NomePromotor = null;
	private JTextField jTextField_DtInicioAct = null;
	private JPanel jPanel_PromLocal = null;
	private JScrollPane jScrollPane_PromLocal = null;
	private JTable_Tip jTable_PromLocal = null;
	private JPanel jPanel_CAE = null;
	private JScrollPane jScrollPane_CAE = null;
	private JTable_Tip jTable_CAE = null;
	private JPanel jPanel_Assoc = null;
	private JCheckBox jCheckBox_Nac = null;
	private JCheckBox jCheckBox_Reg = null;
	/** Hidden third member of the level group: selecting it leaves both levels unticked. */
	public JCheckBox jCheckBox_NivelClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Nivel = null;
	private JCheckBox jCheckBox_Norte = null;
	private JCheckBox jCheckBox_Centro = null;
	private JCheckBox jCheckBox_LVT = null;
	private JCheckBox jCheckBox_Alentejo = null;
	private JCheckBox jCheckBox_Algarve = null;
	/**
	 * These region clear boxes, and the sector ones below, are built with the object rather than
	 * lazily. None is added to a panel or group in this class, so they never show on this page.
	 */
	public JCheckBox jCheckBox_NorteClear = new JCheckBox();
	public JCheckBox jCheckBox_CentroClear = new JCheckBox();
	public JCheckBox jCheckBox_LVTClear = new JCheckBox();
	public JCheckBox jCheckBox_AlentejoClear = new JCheckBox();
	public JCheckBox jCheckBox_AlgarveClear = new JCheckBox();
	private JCheckBox jCheckBox_Industria = null;
	private JCheckBox jCheckBox_Construcao = null;
	private JCheckBox jCheckBox_Comercio = null;
	private JCheckBox jCheckBox_Turismo = null;
	private JCheckBox jCheckBox_Servicos = null;
	private JCheckBox jCheckBox_Transportes = null;
	private JCheckBox jCheckBox_Outros = null;
	public JCheckBox jCheckBox_IndustriaClear = new JCheckBox();
	public JCheckBox jCheckBox_ConstrucaoClear = new JCheckBox();
	public JCheckBox jCheckBox_ComercioClear = new JCheckBox();
	public JCheckBox jCheckBox_TurismoClear = new JCheckBox();
	public JCheckBox jCheckBox_ServicosClear = new JCheckBox();
	public JCheckBox jCheckBox_TransportesClear = new JCheckBox();
	public JCheckBox jCheckBox_OutrosClear = new JCheckBox();
	private JTextField jTextField_Receitas = null;
	private JScrollPane jScrollPane_PatrimAssoc = null;
	private JTable_Tip jTable_PatrimAssoc = null;
	private JScrollPane jScrollPane_Carac = null;
	private JTextArea jTextArea_Carac = null;
	/** Frame around the region boxes; CBRegisto_Assoc swaps its border as regions are enabled. */
	JLabel jLabel_Frame = null;
	/**
	 * border_2 and border_3 differ only in title colour, color_2 versus color_1. As field
	 * initializers they read fmeFrame.letra and the colours when the frame is constructed, so
	 * those must already be set.
	 */
	javax.swing.border.Border border_2 = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Regiões", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, fmeFrame.letra, fmeFrame.color_2);
	javax.swing.border.Border border_3 = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Regiões", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, fmeFrame.letra, fmeFrame.color_1);
	String tag = "";

	public Frame_IdProm_1(){
		super();
		initialize();
	}

	/**
	 * The Assoc panel ends at 468 + 708 = 1176.
	 */
	public Dimension getSize(){
		// 1190 is 14 below the Assoc panel's end.
		return new Dimension(630, 1190);
	}

	public void set_params(String _tag, HashMap params){ tag = _tag; }

	private void initialize() {
		this.setSize(670, 1200);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   IDENTIFICAÇÃO DO PROMOTOR");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			// The panels stack with 10-pixel gaps: Promotor 50 to 140, PromLocal 150 to 295, CAE
			// 305 to 458, and Assoc 468 to 1176.
			jContentPane.add(getJPanel_Promotor(), null);
			jContentPane.add(getJPanel_PromLocal(), null);
			jContentPane.add(getJPanel_CAE(), null);
			jContentPane.add(getJPanel_Assoc(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Promotor() {
		if (jPanel_Promotor == null) {
			jPanel_Promotor = CFPagina.painel(CFPagina.titulo("Identificação do Promotor", 450, 20), 50, 90);
			// Each label starts at x 15 and its field starts past it: the name field at 180 after
			// a 160-wide label ending at 175, and the date field at 260 after a 240-wide label
			// ending at 255.
			jPanel_Promotor.add(CFPagina.label("Nome ou Designação Social", 15, 35, 160), null);
			jPanel_Promotor.add(getJTextField_NomePromotor(), null);
			jPanel_Promotor.add(CFPagina.label("Data de Início de Actividade (aaaa-mm-dd)", 15, 60, 240), null);
			jPanel_Promotor.add(getJTextField_DtInicioAct(), null);
		}
		return jPanel_Promotor;
	}

	public JTextField getJTextField_NomePromotor() {
		// 180 + 444 = 624, the same right edge as the 609-wide frame label and text area that
		// start at 15.
		if (jTextField_NomePromotor == null) jTextField_NomePromotor = CFPagina.campo(180, 35, 444);
		return jTextField_NomePromotor;
	}

	public JTextField getJTextField_DtInicioAct() {
		if (jTextField_DtInicioAct == null) jTextField_DtInicioAct = CFPagina.campo(260, 60, 80);
		return jTextField_DtInicioAct;
	}

	private JPanel getJPanel_PromLocal() {
		if (jPanel_PromLocal == null) {
			jPanel_PromLocal = CFPagina.painel(CFPagina.titulo("Estabelecimentos do Promotor", 450, 20), 150, 145);
			// The buttons are keyed "PromLocal", the same name as the CBData set that clear_page
			// empties.
			CHTabela.botoes(jPanel_PromLocal, 516, 9, "PromLocal");
			jPanel_PromLocal.add(getJScrollPane_PromLocal(), null);
		}
		return jPanel_PromLocal;
	}

	public JScrollPane getJScrollPane_PromLocal() {
		if (jScrollPane_PromLocal == null) {
			// 35 + 100 = 135, which is 10 short of the 145-high panel.
			jScrollPane_PromLocal = CFPagina.scroll_tabela(15, 35, 606, 100);
			jScrollPane_PromLocal.setViewportView(getJTable_PromLocal());
		}
		return jScrollPane_PromLocal;
	}

	public JTable getJTable_PromLocal() {
		if (jTable_PromLocal == null) jTable_PromLocal = CFPagina.tabela(32, jScrollPane_PromLocal);
		return jTable_PromLocal;
	}

	private JPanel getJPanel_CAE() {
		if (jPanel_CAE == null) {
			jPanel_CAE = CFPagina.painel(CFPagina.titulo("Actividade(s) Económica(s) do Promotor", 450, 20), 305, 153);
			// The key "PromCae" matches CBData.PromCae, which validar_pg checks.
			CHTabela.botoes(jPanel_CAE, 516, 9, "PromCae");
			jPanel_CAE.add(getJScrollPane_CAE(), null);
		}
		return jPanel_CAE;
	}

	public JScrollPane getJScrollPane_CAE() {
		if (jScrollPane_CAE == null) {
			// 35 + 108 = 143, which is 10 above the 153-high panel's bottom.
			jScrollPane_CAE = CFPagina.scroll_tabela(15, 35, 606, 108);
			jScrollPane_CAE.setViewportView(getJTable_CAE());
		}
		return jScrollPane_CAE;
	}

	public JTable getJTable_CAE() {
		if (jTable_CAE == null) jTable_CAE = CFPagina.tabela(32, jScrollPane_CAE);
		return jTable_CAE;
	}

	private JPanel getJPanel_Assoc() {
		if (jPanel_Assoc == null) {
			jPanel_Assoc = CFPagina.painel(CFPagina.titulo("Património Associativo", 450, 20), 468, 708);
			jPanel_Assoc.add(CFPagina.label("Nível Territorial", 15, 35, 110), null);
			jPanel_Assoc.add(getJCheckBox_Nac(), null);
			jPanel_Assoc.add(getJCheckBox_Reg(), null);
			// The group is built after both boxes are on the panel. It only links the boxes and
			// adds nothing to the panel, so the hidden clear box stays off screen.
			getJButtonGroup_Nivel();
			jPanel_Assoc.add(getJCheckBox_Norte(), null);
			jPanel_Assoc.add(getJCheckBox_Centro(), null);
			jPanel_Assoc.add(getJCheckBox_LVT(), null);
			jPanel_Assoc.add(getJCheckBox_Alentejo(), null);
			jPanel_Assoc.add(getJCheckBox_Algarve(), null);
			// Added after the region boxes, so they stay on top of it.
			jLabel_Frame = new JLabel();
			// The frame spans y 60 to 110 and x 15 to 624, enclosing the row of region boxes at y
			// 78; the rightmost, Algarve, ends at 520 + 90 = 610.
			jLabel_Frame.setBounds(new Rectangle(15, 60, 609, 50));
			jLabel_Frame.setBorder(border_2);
			jPanel_Assoc.add(jLabel_Frame, null);
			jPanel_Assoc.add(CFPagina.label("Âmbito Sectorial", 15, 120, 200), null);
			// The sector boxes form two rows, at y 140 and 160, at x 30, 170, 310 and 450. Each is
			// 130 wide with 10 between them, so Turismo ends at 580.
			jPanel_Assoc.add(getJCheckBox_Industria(), null);
			jPanel_Assoc.add(getJCheckBox_Construcao(), null);
			jPanel_Assoc.add(getJCheckBox_Comercio(), null);
			jPanel_Assoc.add(getJCheckBox_Turismo(), null);
			jPanel_Assoc.add(getJCheckBox_Servicos(), null);
			jPanel_Assoc.add(getJCheckBox_Transportes(), null);
			jPanel_Assoc.add(getJCheckBox_Outros(), null);
			jPanel_Assoc.add(CFPagina.label("Total de Receitas do último ano (€)", 15, 195, 200), null);
			// The field starts at 220, just past the 200-wide label that ends at 215.
			jPanel_Assoc.add(getJTextField_Receitas(), null);
			jPanel_Assoc.add(CFPagina.label("Associados", 15, 225, 200), null);
			// The members table runs from 245 to 461. The text label sits at 471, and the text
			// area from 493 to 693, which is 15 above the panel's 708 bottom.
			jPanel_Assoc.add(getJScrollPane_PatrimAssoc(), null);
			jPanel_Assoc.add(CFPagina.label("Caracterize os associados empresariais", 15, 471, 600), null);
			jPanel_Assoc.add(getJScrollPane_Carac(), null);
		}
		return jPanel_Assoc;
	}

	public JCheckBox getJCheckBox_Nac() {
		if (jCheckBox_Nac == null) jCheckBox_Nac = CFPagina.caixa("Nacional", 130, 35, 90);
		return jCheckBox_Nac;
	}

	public JCheckBox getJCheckBox_Reg() {
		if (jCheckBox_Reg == null) jCheckBox_Reg = CFPagina.caixa("Regional", 230, 35, 90);
		return jCheckBox_Reg;
	}

	/**
	 * ButtonGroup keeps at most one member selected, and clicking the ticked box cannot untick it.
	 * Selecting jCheckBox_NivelClear is therefore what returns Nacional and Regional to blank.
	 */
	private ButtonGroup getJButtonGroup_Nivel() {
		if (jButtonGroup_Nivel == null) {
			jButtonGroup_Nivel = new ButtonGroup();
			jButtonGroup_Nivel.add(getJCheckBox_Nac());
			jButtonGroup_Nivel.add(getJCheckBox_Reg());
			jButtonGroup_Nivel.add(jCheckBox_NivelClear);
		}
		return jButtonGroup_Nivel;
	}

	/** A region box, disabled until the level is "Regional". */
	private JCheckBox regiao(String text, int x, int w) {
		// All five boxes share y 78, so they line up in one row inside jLabel_Frame.
		JCheckBox c = CFPagina.caixa(text, x, 78, w);
		c.setEnabled(false);
		return c;
	}

	public JCheckBox getJCheckBox_Norte() {
		if (jCheckBox_Norte == null) jCheckBox_Norte = regiao("Norte", 30, 80);
		return jCheckBox_Norte;
	}

	public JCheckBox getJCheckBox_Centro() {
		if (jCheckBox_Centro == null) jCheckBox_Centro = regiao("Centro", 130, 80);
		return jCheckBox_Centro;
	}

	public JCheckBox getJCheckBox_LVT() {
		if (jCheckBox_LVT == null) jCheckBox_LVT = regiao("Lisboa e Vale do Tejo", 230, 160);
		return jCheckBox_LVT;
	}

	public JCheckBox getJCheckBox_Alentejo() {
		if (jCheckBox_Alentejo == null) jCheckBox_Alentejo = regiao("Alentejo", 410, 90);
		return jCheckBox_Alentejo;
	}

	public JCheckBox getJCheckBox_Algarve() {
		if (jCheckBox_Algarve == null) jCheckBox_Algarve = regiao("Algarve", 520, 90);
		return jCheckBox_Algarve;
	}

	public JCheckBox getJCheckBox_Industria() {
		if (jCheckBox_Industria == null) jCheckBox_Industria = CFPagina.caixa("Indústria", 30, 140, 130);
		return jCheckBox_Industria;
	}

	public JCheckBox getJCheckBox_Construcao() {
		if (jCheckBox_Construcao == null) jCheckBox_Construcao = CFPagina.caixa("Construção", 170, 140, 130);
		return jCheckBox_Construcao;
	}

	public JCheckBox getJCheckBox_Comercio() {
		if (jCheckBox_Comercio == null) jCheckBox_Comercio = CFPagina.caixa("Comércio", 310, 140, 130);
		return jCheckBox_Comercio;
	}

	public JCheckBox getJCheckBox_Turismo() {
		if (jCheckBox_Turismo == null) jCheckBox_Turismo = CFPagina.caixa("Turismo", 450, 140, 130);
		return jCheckBox_Turismo;
	}

	public JCheckBox getJCheckBox_Servicos() {
		if (jCheckBox_Servicos == null) jCheckBox_Servicos = CFPagina.caixa("Serviços", 30, 160, 130);
		return jCheckBox_Servicos;
	}

	public JCheckBox getJCheckBox_Transportes() {
		if (jCheckBox_Transportes == null) jCheckBox_Transportes = CFPagina.caixa("Transportes", 170, 160, 130);
		return jCheckBox_Transportes;
	}

	public JCheckBox getJCheckBox_Outros() {
		if (jCheckBox_Outros == null) jCheckBox_Outros = CFPagina.caixa("Outros Sectores", 310, 160, 130);
		return jCheckBox_Outros;
	}

	public JTextField getJTextField_Receitas() {
		if (jTextField_Receitas == null) {
			jTextField_Receitas = CFPagina.campo(220, 195, 120);
			// The revenue amount is right-aligned in its 120-wide field.
			jTextField_Receitas.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_Receitas;
	}

	/**
	 * Tall enough for the 10 fixed rows: 10 * 18 + 32 + 4 = 216.
	 */
	public JScrollPane getJScrollPane_PatrimAssoc() {
		if (jScrollPane_PatrimAssoc == null) {
			jScrollPane_PatrimAssoc = CFPagina.scroll_tabela(15, 245, 606, 216);
			jScrollPane_PatrimAssoc.setViewportView(getJTable_PatrimAssoc());
		}
		return jScrollPane_PatrimAssoc;
	}

	public JTable getJTable_PatrimAssoc() {
		if (jTable_PatrimAssoc == null) jTable_PatrimAssoc = CFPagina.tabela(32, jScrollPane_PatrimAssoc);
		return jTable_PatrimAssoc;
	}

	private JScrollPane getJScrollPane_Carac() {
		// Placed at x 15 and 609 wide, matching the frame label; its bottom is 493 + 200 = 693.
		if (jScrollPane_Carac == null) jScrollPane_Carac = CFPagina.scroll_area(getJTextArea_Carac(), 15, 493, 609, 200);
		return jScrollPane_Carac;
	}

	public JTextArea getJTextArea_Carac() {
		if (jTextArea_Carac == null) jTextArea_Carac = CFPagina.area();
		return jTextArea_Carac;
	}

	public void print_page(){
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// The print scale comes from the top Promotor panel's width times 1.05, truncated.
		print_handler.scaleToWidth((int)(jPanel_Promotor.getWidth() * 1.05));
		print_handler.margem_y=50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v; 
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page(){
		// These are the five data sets behind this page's fields and tables, cleared one after
		// another.
		CBData.Promotor.Clear();
		CBData.PromLocal.Clear();
		CBData.PromCae.Clear();
		CBData.Assoc.Clear();
		CBData.PatrimAssoc.Clear();
		// Clear() does not run on_update, so the region boxes are disabled here.
		CBData.Assoc.on_update("nivel_territorial");
	}

	public CHValid_Grp validar_pg(){
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// Promotor and PromCae results are added before Assoc, so they appear first in the group.
		grp.add_grp(CBData.Promotor.validar(null));
		grp.add_grp(CBData.PromCae.validar(null,""));
		// Also validates the PatrimAssoc table.
		grp.add_grp(CBData.Assoc.validar(null));
		return grp; 
	}

}
