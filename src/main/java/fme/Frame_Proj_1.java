/*
 * Builds the project-identification page as a fixed-size internal frame with absolutely positioned
 * controls, and gives it the page duties of printing, clearing and validating. The constructor
 * runs initialize, which asks getJContentPane for the content pane. That in turn builds the four
 * section panels through lazy getters, each of which creates its component once and returns the
 * same instance after that. The panels are stacked down the page with 10 px gaps: 50 + 467 = 517,
 * 527 + 121 = 648, 658 + 269 = 927, then 937. Clearing and validation go through the CBData
 * records, and printing and validation look up the page caption by the tag that set_params stores.
 */
package fme;

import java.awt.Color;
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
import javax.swing.SwingConstants;

/**
 * Page "Proj_1": project identification, schedule and investment, international R&D networks and
 * the project manager.
 */
public class Frame_Proj_1 extends JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	/**
	 * Set by each print_page call and used by print, so print must follow a print_page call.
	 */
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Identificacao = null;
	private JTextField jTextField_Acronimo = null;
	private JTextField jTextField_Designacao = null;
	private JScrollPane jScrollPane_AreasTecno = null;
	private JTable_Tip jTable_AreasTecno = null;
	/** Recoloured by CBTabela_AreasTecno as the "Outras" area is chosen or dropped. */
	JLabel jLabel_OutrasAreas = null;
	private JTextArea jTextArea_OutrasAreas = null;
	private JScrollPane jScrollPane_Sectores = null;
	private JTable_Tip jTable_Sectores = null;
	private JTextArea jTextArea_OutrosSectores = null;
	private JPanel jPanel_Calendario = null;
	private JTextField jTextField_Inicio = null;
	private JTextField jTextField_Fim = null;
	private JTextField jTextField_Meses = null;
	private JTextField jTextField_InvTotal = null;
	private JTextField jTextField_Eleg = null;
	private JPanel jPanel_Redes = null;
	private JCheckBox jCheckBox_RPIID_Sim = null;
	private JCheckBox jCheckBox_RPIID_Nao = null;
	/** Hidden third member of the group: selecting it leaves Sim and Não unticked. */
	public JCheckBox jCheckBox_RPIID_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_RPIID = null;
	private JCheckBox jCheckBox_RPIID2_Sim = null;
	private JCheckBox jCheckBox_RPIID2_Nao = null;
	/**
	 * Hidden clearing member for the second question's group, with the same role as
	 * jCheckBox_RPIID_Clear.
	 */
	public JCheckBox jCheckBox_RPIID2_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_RPIID2 = null;
	private JScrollPane jScrollPane_RedesIntID = null;
	private JTable_Tip jTable_RedesIntID = null;
	private JPanel jPanel_Responsavel = null;
	private JTextField jTextField_Nome = null;
	private JTextField jTextField_Funcao = null;
	private JTextField jTextField_Telemovel = null;
	private JTextField jTextField_Email = null;
	/**
	 * Empty until set_params runs; the caption lookups in print_page and validar_pg use it.
	 */
	String tag = "";
	
	/**
	 * Builds the whole widget tree at once, so after construction every getter returns a component
	 * that already sits in its panel.
	 */
	public Frame_Proj_1(){
		super();
		initialize();
	}
	
	/**
	 * The Responsável panel ends at 937 + 125 = 1062.
	 */
	public Dimension getSize(){
		// Fixed whatever the frame bounds are: callers see 630 x 1072 rather than the 670 x 1090
		// set in initialize, which leaves 10 px below the last panel.
		return new Dimension(630, 1072);
	}
	
	/**
	 * Only the tag is kept; this page reads nothing from the map.
	 */
	public void set_params(String _tag, HashMap params){ tag = _tag; }
	
	private void initialize() {
		this.setSize(670, 1090);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		// Built once; later calls return the same pane.
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   IDENTIFICAÇÃO DO PROJECTO");
			// Title font and logo come from shared fmeFrame statics, the same ones the other pages
			// use.
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			// The logo sits to the right of the title, since 578 is past the title's end at 15 +
			// 555 = 570.
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jContentPane = new JPanel();
			// Absolute positioning: every child carries its own bounds.
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			// Adding the panels calls their getters, which build each section and its fields at
			// this point.
			jContentPane.add(getJPanel_Identificacao(), null);
			jContentPane.add(getJPanel_Calendario(), null);
			jContentPane.add(getJPanel_Redes(), null);
			jContentPane.add(getJPanel_Responsavel(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Identificacao() {
		if (jPanel_Identificacao == null) {
			// The panel holds everything down to the Outros Sectores area, which ends at 407 + 45
			// = 452, leaving 15 px at the bottom of the 467-high panel.
			jPanel_Identificacao = CFPagina.painel(CFPagina.titulo("Identificação do Projecto", 500, 20), 50, 467);
			jPanel_Identificacao.add(CFPagina.label("Acrónimo", 15, 38, 145), null);
			jPanel_Identificacao.add(getJTextField_Acronimo(), null);
			jPanel_Identificacao.add(CFPagina.label("Designação do Projecto", 15, 64, 145), null);
			jPanel_Identificacao.add(getJTextField_Designacao(), null);
			jPanel_Identificacao.add(CFPagina.label("Áreas Científicas e Tecnológicas", 15, 92, 400), null);
			// CHTabela places the row buttons for the AreasTecno table at 516, 90, level with the
			// section label and above the table at y 116.
			CHTabela.botoes(jPanel_Identificacao, 516, 90, "AreasTecno");
			jPanel_Identificacao.add(getJScrollPane_AreasTecno(), null);
			// Starts in fmeFrame.color_2 while the text area below is still locked.
			jLabel_OutrasAreas = CFPagina.label("Outras Áreas Científ. e Tecnol. - Quais?", 15, 200, 400);
			jLabel_OutrasAreas.setForeground(fmeFrame.color_2);
			jPanel_Identificacao.add(jLabel_OutrasAreas, null);
			// The text area is wrapped in its own scroll pane, 609 wide to line up with the tables
			// above and below.
			jPanel_Identificacao.add(CFPagina.scroll_area(getJTextArea_OutrasAreas(), 15, 222, 609, 45), null);
			jPanel_Identificacao.add(CFPagina.label("Sectores", 15, 277, 400), null);
			CHTabela.botoes(jPanel_Identificacao, 516, 275, "Sectores");
			jPanel_Identificacao.add(getJScrollPane_Sectores(), null);
			jPanel_Identificacao.add(CFPagina.label("Outros Sectores - Quais?", 15, 385, 400), null);
			jPanel_Identificacao.add(CFPagina.scroll_area(getJTextArea_OutrosSectores(), 15, 407, 609, 45), null);
		}
		return jPanel_Identificacao;
	}

	public JTextField getJTextField_Acronimo() {
		// The field starts at x 160, just past its 145-wide label at 15.
		if (jTextField_Acronimo == null) jTextField_Acronimo = CFPagina.campo(160, 38, 150);
		return jTextField_Acronimo;
	}

	public JTextField getJTextField_Designacao() {
		if (jTextField_Designacao == null) jTextField_Designacao = CFPagina.campo(160, 64, 464);
		return jTextField_Designacao;
	}

	/** Header 20 above three 18 px rows, plus the border. */
	public JScrollPane getJScrollPane_AreasTecno() {
		if (jScrollPane_AreasTecno == null) {
			// The field is assigned before the table getter runs, so CFPagina.tabela is handed
			// this scroll pane rather than null.
			jScrollPane_AreasTecno = CFPagina.scroll_tabela(15, 116, 609, 78);
			jScrollPane_AreasTecno.setViewportView(getJTable_AreasTecno());
		}
		return jScrollPane_AreasTecno;
	}

	public JTable getJTable_AreasTecno() {
		// The 20 matches the header height in the pane's sizing, as 32 does for the 32-high
		// headers elsewhere; the scroll pane field must already be assigned.
		if (jTable_AreasTecno == null) jTable_AreasTecno = CFPagina.tabela(20, jScrollPane_AreasTecno);
		return jTable_AreasTecno;
	}

	/** Disabled until an "Outras" area is chosen (see CBTabela_AreasTecno.on_update). */
	public JTextArea getJTextArea_OutrasAreas() {
		if (jTextArea_OutrasAreas == null) {
			jTextArea_OutrasAreas = CFPagina.area();
			// Not focusable, so keyboard traversal skips the area while it is locked.
			jTextArea_OutrasAreas.setFocusable(false);
			jTextArea_OutrasAreas.setEnabled(false);
			jTextArea_OutrasAreas.setEditable(false);
			// The grey 238, 238, 238 background shows the locked state.
			jTextArea_OutrasAreas.setBackground(new Color(238,238,238));
		}
		return jTextArea_OutrasAreas;
	}

	public JScrollPane getJScrollPane_Sectores() {
		if (jScrollPane_Sectores == null) {
			// Same 78 px sizing as the AreasTecno pane, at y 301 under the Sectores label at 277,
			// and assigned before its table is built, for the same reason.
			jScrollPane_Sectores = CFPagina.scroll_tabela(15, 301, 609, 78);
			jScrollPane_Sectores.setViewportView(getJTable_Sectores());
		}
		return jScrollPane_Sectores;
	}

	public JTable getJTable_Sectores() {
		if (jTable_Sectores == null) jTable_Sectores = CFPagina.tabela(20, jScrollPane_Sectores);
		return jTable_Sectores;
	}

	public JTextArea getJTextArea_OutrosSectores() {
		// Unlike the Outras Áreas area, this one is editable from the start.
		if (jTextArea_OutrosSectores == null) jTextArea_OutrosSectores = CFPagina.area();
		return jTextArea_OutrosSectores;
	}

	private JPanel getJPanel_Calendario() {
		if (jPanel_Calendario == null) {
			// Starts 10 px below the identification panel, which ends at 50 + 467 = 517, and ends
			// at 527 + 121 = 648.
			jPanel_Calendario = CFPagina.painel(CFPagina.titulo("Calendarização e Investimento", 500, 20), 527, 121);
			// Two label and field columns: labels at 15 and 330 are 175 and 160 wide, so fields
			// start at 190 and 490; rows step 26 px from y 38.
			jPanel_Calendario.add(CFPagina.label("Data de Início (aaaa-mm-dd)", 15, 38, 175), null);
			jPanel_Calendario.add(getJTextField_Inicio(), null);
			jPanel_Calendario.add(CFPagina.label("Data de Fim (aaaa-mm-dd)", 330, 38, 160), null);
			jPanel_Calendario.add(getJTextField_Fim(), null);
			jPanel_Calendario.add(CFPagina.label("N.º de Meses", 15, 64, 175), null);
			jPanel_Calendario.add(getJTextField_Meses(), null);
			jPanel_Calendario.add(CFPagina.label("Investimento Total (€)", 15, 90, 175), null);
			jPanel_Calendario.add(getJTextField_InvTotal(), null);
			jPanel_Calendario.add(CFPagina.label("Investimento Elegível (€)", 330, 90, 160), null);
			jPanel_Calendario.add(getJTextField_Eleg(), null);
		}
		return jPanel_Calendario;
	}

	public JTextField getJTextField_Inicio() {
		if (jTextField_Inicio == null) jTextField_Inicio = CFPagina.campo(190, 38, 80);
		return jTextField_Inicio;
	}

	public JTextField getJTextField_Fim() {
		if (jTextField_Fim == null) jTextField_Fim = CFPagina.campo(490, 38, 80);
		return jTextField_Fim;
	}

	public JTextField getJTextField_Meses() {
		if (jTextField_Meses == null) {
			jTextField_Meses = CFPagina.campo(190, 64, 80);
			// Numeric, so right-aligned like the amounts below it.
			jTextField_Meses.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_Meses;
	}

	/** Filled from the investment table, so not editable here. */
	public JTextField getJTextField_InvTotal() {
		if (jTextField_InvTotal == null) {
			jTextField_InvTotal = CFPagina.campo(190, 90, 110);
			jTextField_InvTotal.setEditable(false);
			jTextField_InvTotal.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_InvTotal;
	}

	public JTextField getJTextField_Eleg() {
		if (jTextField_Eleg == null) {
			jTextField_Eleg = CFPagina.campo(490, 90, 110);
			// Read-only and right-aligned, like the total beside it.
			jTextField_Eleg.setEditable(false);
			jTextField_Eleg.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_Eleg;
	}

	private JPanel getJPanel_Redes() {
		if (jPanel_Redes == null) {
			// Starts at 658, 10 px after the calendar panel, and ends at 658 + 269 = 927.
			jPanel_Redes = CFPagina.painel(CFPagina.titulo("Inserção em Redes e Programas Internacionais de I&D", 500, 20), 658, 269);
			// Column headings over the tick boxes: the 30-wide labels at 569 and 598 are centred
			// over the boxes at 571 and 600.
			JLabel jLabel_Sim = CFPagina.label("Sim", 569, 30, 30);
			jLabel_Sim.setHorizontalAlignment(SwingConstants.CENTER);
			JLabel jLabel_Nao = CFPagina.label("Não", 598, 30, 30);
			jLabel_Nao.setHorizontalAlignment(SwingConstants.CENTER);
			jPanel_Redes.add(jLabel_Sim, null);
			jPanel_Redes.add(jLabel_Nao, null);
			jPanel_Redes.add(CFPagina.label("O Projecto está inserido em redes e Programas Internacionais de I&D?", 15, 50, 550), null);
			jPanel_Redes.add(getJCheckBox_RPIID_Sim(), null);
			jPanel_Redes.add(getJCheckBox_RPIID_Nao(), null);
			// The return value is unused; the call only builds the group around the same boxes
			// just added.
			getJButtonGroup_RPIID();
			jPanel_Redes.add(CFPagina.label("O Projecto respeita à participação nacional num projecto/rede de I&D colectiva internacional?", 15, 74, 550), null);
			jPanel_Redes.add(getJCheckBox_RPIID2_Sim(), null);
			jPanel_Redes.add(getJCheckBox_RPIID2_Nao(), null);
			getJButtonGroup_RPIID2();
			// Row buttons for the networks table, placed above the table at y 128.
			CHTabela.botoes(jPanel_Redes, 516, 102, "RedesIntID");
			jPanel_Redes.add(getJScrollPane_RedesIntID(), null);
		}
		return jPanel_Redes;
	}

	public JCheckBox getJCheckBox_RPIID_Sim() {
		// First question row at y 50; the Não box at 600 shares it.
		if (jCheckBox_RPIID_Sim == null) jCheckBox_RPIID_Sim = CFPagina.caixa(571, 50);
		return jCheckBox_RPIID_Sim;
	}

	public JCheckBox getJCheckBox_RPIID_Nao() {
		if (jCheckBox_RPIID_Nao == null) jCheckBox_RPIID_Nao = CFPagina.caixa(600, 50);
		return jCheckBox_RPIID_Nao;
	}

	private ButtonGroup getJButtonGroup_RPIID() {
		if (jButtonGroup_RPIID == null) {
			jButtonGroup_RPIID = new ButtonGroup();
			jButtonGroup_RPIID.add(getJCheckBox_RPIID_Sim());
			jButtonGroup_RPIID.add(getJCheckBox_RPIID_Nao());
			// The hidden box is never added to a panel. A ButtonGroup keeps at most one member
			// selected, and clicking a selected box does not untick it, so selecting this member
			// gives a way back to no answer.
			jButtonGroup_RPIID.add(jCheckBox_RPIID_Clear);
		}
		return jButtonGroup_RPIID;
	}

	public JCheckBox getJCheckBox_RPIID2_Sim() {
		if (jCheckBox_RPIID2_Sim == null) jCheckBox_RPIID2_Sim = CFPagina.caixa(571, 74);
		return jCheckBox_RPIID2_Sim;
	}

	public JCheckBox getJCheckBox_RPIID2_Nao() {
		if (jCheckBox_RPIID2_Nao == null) jCheckBox_RPIID2_Nao = CFPagina.caixa(600, 74);
		return jCheckBox_RPIID2_Nao;
	}

	private ButtonGroup getJButtonGroup_RPIID2() {
		if (jButtonGroup_RPIID2 == null) {
			jButtonGroup_RPIID2 = new ButtonGroup();
			jButtonGroup_RPIID2.add(getJCheckBox_RPIID2_Sim());
			jButtonGroup_RPIID2.add(getJCheckBox_RPIID2_Nao());
			// Same arrangement as the first group, for the second question at y 74.
			jButtonGroup_RPIID2.add(jCheckBox_RPIID2_Clear);
		}
		return jButtonGroup_RPIID2;
	}

	/** Header 32 above the five initial rows, plus the border. */
	public JScrollPane getJScrollPane_RedesIntID() {
		if (jScrollPane_RedesIntID == null) {
			// Ends at 128 + 126 = 254, 15 px above the bottom of the 269-high panel.
			jScrollPane_RedesIntID = CFPagina.scroll_tabela(15, 128, 609, 126);
			jScrollPane_RedesIntID.setViewportView(getJTable_RedesIntID());
		}
		return jScrollPane_RedesIntID;
	}

	public JTable getJTable_RedesIntID() {
		if (jTable_RedesIntID == null) jTable_RedesIntID = CFPagina.tabela(32, jScrollPane_RedesIntID);
		return jTable_RedesIntID;
	}

	private JPanel getJPanel_Responsavel() {
		if (jPanel_Responsavel == null) {
			// Last section, at 937 after a 10 px gap; its field rows sit at 38, 64 and 90, as in
			// the calendar panel.
			jPanel_Responsavel = CFPagina.painel(CFPagina.titulo("Responsável pelo Projecto", 500, 20), 937, 125);
			jPanel_Responsavel.add(CFPagina.label("Nome", 15, 38, 120), null);
			jPanel_Responsavel.add(getJTextField_Nome(), null);
			jPanel_Responsavel.add(CFPagina.label("Função no promotor", 15, 64, 120), null);
			jPanel_Responsavel.add(getJTextField_Funcao(), null);
			jPanel_Responsavel.add(CFPagina.label("Telemóvel", 15, 90, 120), null);
			jPanel_Responsavel.add(getJTextField_Telemovel(), null);
			// E-mail shares the Telemóvel row. The label ends at 270 + 50 = 320, where the field
			// starts, and the field ends at 320 + 304 = 624, the same right edge as the other
			// fields and tables (140 + 484, 15 + 609).
			jPanel_Responsavel.add(CFPagina.label("E-mail", 270, 90, 50), null);
			jPanel_Responsavel.add(getJTextField_Email(), null);
		}
		return jPanel_Responsavel;
	}

	public JTextField getJTextField_Nome() {
		if (jTextField_Nome == null) jTextField_Nome = CFPagina.campo(140, 38, 484);
		return jTextField_Nome;
	}

	public JTextField getJTextField_Funcao() {
		if (jTextField_Funcao == null) jTextField_Funcao = CFPagina.campo(140, 64, 484);
		return jTextField_Funcao;
	}

	public JTextField getJTextField_Telemovel() {
		if (jTextField_Telemovel == null) jTextField_Telemovel = CFPagina.campo(140, 90, 120);
		return jTextField_Telemovel;
	}

	public JTextField getJTextField_Email() {
		if (jTextField_Email == null) jTextField_Email = CFPagina.campo(320, 90, 304);
		return jTextField_Email;
	}
	
	public void print_page(){
		// The caption found by tag supplies the header title and the page footer through _lib.
		String caption = fmeFrame.Paginas.getCaption(tag);
		// A new handler on each call replaces the previous one, and print then draws with it.
		print_handler = new CHPrint(this);
		print_handler.start();
		// The scale is taken from the identification panel's width plus 5%.
		print_handler.scaleToWidth((int)(jPanel_Identificacao.getWidth() * 1.05));
		print_handler.margem_y=50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer shows the promoter's name, read from the Promotor record.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v; 
		print_handler.print_page();
	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex){
		// Needs print_page to have run first, because it uses the handler that call creates.
		return print_handler.print(g, pf, pageIndex);
	}
	
	public void clear_page(){
		// Clears the five records behind this page: project data, manager, and the three tables.
		CBData.DadosProjecto.Clear();
		CBData.Responsavel.Clear();
		CBData.AreasTecno.Clear();
		CBData.Sectores.Clear();
		CBData.RedesIntID.Clear();
	}
	
	public CHValid_Grp validar_pg(){
		// The group is titled with the page caption; Frame_Validacao lists its subgroups in the
		// order they are added here.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// Four project-data checks come first, then the manager check.
		grp.add_grp(CBData.DadosProjecto.validar_1(null));
		grp.add_grp(CBData.DadosProjecto.validar_2(null));
		grp.add_grp(CBData.DadosProjecto.validar_3(null));
		grp.add_grp(CBData.DadosProjecto.validar_4(null));
		grp.add_grp(CBData.Responsavel.validar_1(null));
		return grp; 
	}

}
