/*
 * Builds a fixed-layout Swing page with a committee table and two word-wrapping text areas, and
 * ties it to the shared data, print and validation helpers. The constructor builds the full
 * component tree through lazy getters, so all fields are set afterward. Three buttons change the
 * table rows, and their handlers call the CBData.Comite row operations and then renumbering.
 * Clearing and validating work on CBData.Comite and CBData.TxtComite, and printing takes two
 * steps: print_page creates and configures a fresh CHPrint, and print forwards page requests to
 * it.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

public class Frame_Comite extends JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Comite = null;
	private JLabel jLabel_Comite = null;
	private JScrollPane jScrollPane_Comite = null;
	private JTable_Tip jTable_Comite = null;
	private JButton jButton_ComiteAdd = null;
	private JButton jButton_ComiteIns = null;
	private JButton jButton_ComiteDel = null;
	private JPanel jPanel_Texto1 = null;
	private JLabel jLabel_Texto1 = null;
	private JScrollPane jScrollPane_Texto1 = null;
	private JTextArea jTextArea_Texto1 = null;
	private JPanel jPanel_Texto2 = null;
	private JLabel jLabel_Texto2 = null;
	private JScrollPane jScrollPane_Texto2 = null;
	private JTextArea jTextArea_Texto2 = null;
	String tag = "";
	
	public Frame_Comite(){
		super();
		initialize();
	}
	
	/**
	 * Always reports 630 by 865 regardless of the 670 by 1000 set in initialize; the last panel
	 * ends at y 855 (555 + 300).
	 */
	public Dimension getSize(){
		return new Dimension(630, 865);
	}
	
	/**
	 * Lifts a component by n pixels with x and size unchanged; the null layout means this position
	 * sticks until something calls setBounds again.
	 */
	void up_component(Component c, int n){
		Rectangle r = c.getBounds();
		r.y-=n;
		c.setBounds(r);
	}
	
	/**
	 * Hides the title and logo and raises the three panels 30 pixels each, for example the table
	 * panel from y 50 to 20; a second call raises them another 30.
	 */
	public void tirar_titulo(){
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		up_component(jPanel_Comite, 30);
		up_component(jPanel_Texto1, 30);
		up_component(jPanel_Texto2, 30);
	}
	
	/**
	 * Keeps only the tag, which print_page and validar_pg use to look up the page caption; params
	 * is ignored.
	 */
	public void set_params(String _tag, HashMap params){ tag = _tag; }
	
	private void initialize() {
		this.setSize(670, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * Creates every component on the page in one pass on the first call and returns the same panel
	 * afterward.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   CARACTERIZAÇÃO DO PROJECTO");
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
			jContentPane.add(getJPanel_Comite(), null);
			jContentPane.add(getJPanel_Texto1(), null);
			jContentPane.add(getJPanel_Texto2(), null);
		}
		return jContentPane;
	}
	
	/**
	 * Builds the label, the three row buttons and the table panel together. The buttons are 30
	 * wide at x 516, 556 and 596 with 10-pixel gaps, so the last ends at 626 inside the 640-wide
	 * panel, right of the 409-wide label that ends at x 421.
	 */
	private JPanel getJPanel_Comite() {
		if (jPanel_Comite == null) {
			jLabel_Comite = new JLabel();
			jLabel_Comite.setBounds(new Rectangle(12, 10, 409, 18));
			jLabel_Comite.setText("<html><strong>Composição do Comité de Acompanhamento</strong> (só empresas, mínimo 5)</html>");
			jLabel_Comite.setFont(fmeFrame.letra);
			jButton_ComiteAdd = new JButton(fmeFrame.novaLinha);
			jButton_ComiteAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_ComiteAdd.addMouseListener(new Frame_Comite_jButton_ComiteAdd_mouseAdapter(this));
			jButton_ComiteAdd.setToolTipText("Nova Linha");
			jButton_ComiteAdd.setBounds(new Rectangle(516, 9, 30, 22));
			jButton_ComiteIns = new JButton(fmeFrame.inserirLinha);
			jButton_ComiteIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_ComiteIns.addMouseListener(new Frame_Comite_jButton_ComiteIns_mouseAdapter(this));
			jButton_ComiteIns.setToolTipText("Inserir Linha");
			jButton_ComiteIns.setBounds(new Rectangle(556, 9, 30, 22));
			jButton_ComiteDel = new JButton(fmeFrame.apagarLinha);
			jButton_ComiteDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_ComiteDel.addMouseListener(new Frame_Comite_jButton_ComiteDel_mouseAdapter(this));
			jButton_ComiteDel.setToolTipText("Apagar Linha");
			jButton_ComiteDel.setBounds(new Rectangle(596, 9, 30, 22));
			jPanel_Comite = new JPanel();
			jPanel_Comite.setLayout(null);
			// 185 tall: 34 above the 140-high table area plus 11 below it; the panel spans y 50 to
			// 235, and the next one starts at 245, 10 pixels lower.
			jPanel_Comite.setBounds(new Rectangle(15, 50, 640, 145 + 40));
			jPanel_Comite.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Comite.add(jLabel_Comite, null);
			jPanel_Comite.add(jButton_ComiteAdd, null);
			jPanel_Comite.add(jButton_ComiteIns, null);
			jPanel_Comite.add(jButton_ComiteDel, null);
			jPanel_Comite.add(getJScrollPane_Comite(), null);
		}
		return jPanel_Comite;
	}

	/**
	 * The pane's bounds are set before getJTable_Comite runs because the table is built with the
	 * pane's width, 606 at that point; building the table before setBounds would pass a width of
	 * 0.
	 */
	public JScrollPane getJScrollPane_Comite() {
		if (jScrollPane_Comite == null) {
			jScrollPane_Comite = new JScrollPane();
			jScrollPane_Comite.setBounds(new Rectangle(15, 34, 606, 140));
			jScrollPane_Comite.setViewportView(getJTable_Comite());
			jScrollPane_Comite.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Comite.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Comite.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Comite;
	}

	/**
	 * Relies on jScrollPane_Comite already existing with its bounds set, which
	 * getJScrollPane_Comite ensures by calling this after setBounds. With auto-resize off and the
	 * horizontal scroll bar never shown, columns wider than the 606-pixel pane are clipped rather
	 * than scrollable; single selection allows at most one selected row.
	 */
	public JTable getJTable_Comite() {
		if (jTable_Comite == null) {
			jTable_Comite = new JTable_Tip(46, jScrollPane_Comite.getWidth());
			jTable_Comite.setFont(fmeFrame.letra);
			jTable_Comite.setRowHeight(18);
			jTable_Comite.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Comite.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Comite;
	}
	
	/**
	 * Every row operation is followed by numerar(0) on the same data object, so all three handlers
	 * change the rows first and renumber second. They have package access, so other classes in fme
	 * can call them.
	 */
	void jButton_ComiteAdd_mouseClicked(MouseEvent e) {
		CBData.Comite.on_add_row();
		CBData.Comite.numerar(0);
	}

	void jButton_ComiteDel_mouseClicked(MouseEvent e) {
		CBData.Comite.on_del_row();
		CBData.Comite.numerar(0);
	}

	void jButton_ComiteIns_mouseClicked(MouseEvent e) {
		CBData.Comite.on_ins_row();
		CBData.Comite.numerar(0);
	}
	
	private JPanel getJPanel_Texto1() {
		if (jPanel_Texto1 == null) {
			jLabel_Texto1 = new JLabel();
			jLabel_Texto1.setBounds(new Rectangle(12, 10, 616, 33));
			jLabel_Texto1.setText("<html><strong>Breve apresentação das empresas do Comité de Acompanhamento</strong><br>Benefícios esperados decorrentes do projecto</html>");
			jLabel_Texto1.setFont(fmeFrame.letra);
			jPanel_Texto1 = new JPanel();
			jPanel_Texto1.setLayout(null);
			// Positions are written as sums: 195 + 50 = 245 and height 248 + 52 = 300, so this
			// panel spans y 245 to 545 and the next starts at 555.
			jPanel_Texto1.setBounds(new Rectangle(15, 195 + 50, 640, 248 + 52));
			jPanel_Texto1.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Texto1.setName("fundamenta_texto");
			jPanel_Texto1.add(jLabel_Texto1, null);
			jPanel_Texto1.add(getJScrollPane_Texto1(), null);
		}
		return jPanel_Texto1;
	}

	private JScrollPane getJScrollPane_Texto1() {
		if (jScrollPane_Texto1 == null) {
			jScrollPane_Texto1 = new JScrollPane();
			// Starts at y 50, below the two-line, 33-pixel label, and is 235 tall, so it ends at
			// 285 inside the 300-high panel; the single-line section below uses 35 and 250 to
			// reach the same bottom edge.
			jScrollPane_Texto1.setBounds(new Rectangle(15, 50, 609, 235));
			jScrollPane_Texto1.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Texto1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Texto1.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Texto1.setViewportView(getJTextArea_Texto1());
		}
		return jScrollPane_Texto1;
	}

	public JTextArea getJTextArea_Texto1() {
		if (jTextArea_Texto1 == null) {
			jTextArea_Texto1 = new JTextArea();
			jTextArea_Texto1.setFont(fmeFrame.letra);
			jTextArea_Texto1.setLineWrap(true);
			jTextArea_Texto1.setWrapStyleWord(true);
			jTextArea_Texto1.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Texto1;
	}

	private JPanel getJPanel_Texto2() {
		if (jPanel_Texto2 == null) {
			jLabel_Texto2 = new JLabel();
			jLabel_Texto2.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Texto2.setText("Intervenção no projecto");
			jLabel_Texto2.setFont(fmeFrame.letra_bold);
			jPanel_Texto2 = new JPanel();
			jPanel_Texto2.setLayout(null);
			// 555 = 505 + 50, leaving a 10-pixel gap after the panel above; this panel ends at
			// 855.
			jPanel_Texto2.setBounds(new Rectangle(15, 505 + 50, 640, 248 + 52));
			jPanel_Texto2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Texto2.setName("fundamenta2_texto");
			jPanel_Texto2.add(jLabel_Texto2, null);
			jPanel_Texto2.add(getJScrollPane_Texto2(), null);
		}
		return jPanel_Texto2;
	}

	private JScrollPane getJScrollPane_Texto2() {
		if (jScrollPane_Texto2 == null) {
			jScrollPane_Texto2 = new JScrollPane();
			jScrollPane_Texto2.setBounds(new Rectangle(15, 35, 609, 250));
			jScrollPane_Texto2.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Texto2.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Texto2.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Texto2.setViewportView(getJTextArea_Texto2());
		}
		return jScrollPane_Texto2;
	}

	/**
	 * Created once and reused; word wrapping keeps the text within the pane's width, so only
	 * vertical scrolling is needed.
	 */
	public JTextArea getJTextArea_Texto2() {
		if (jTextArea_Texto2 == null) {
			jTextArea_Texto2 = new JTextArea();
			jTextArea_Texto2.setFont(fmeFrame.letra);
			jTextArea_Texto2.setLineWrap(true);
			jTextArea_Texto2.setWrapStyleWord(true);
			jTextArea_Texto2.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Texto2;
	}
	
	/**
	 * Builds a fresh CHPrint on each call and scales it to the table panel's 640 width plus 5
	 * percent, 672; the caption from the tag supplies both the header and the page footer, so
	 * set_params must run first.
	 */
	public void print_page(){
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int)(jPanel_Comite.getWidth() * 1.05));
		print_handler.margem_y=50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v; 
		print_handler.print_page();
	}
	
	/**
	 * Depends on print_page having stored a handler; before that print_handler is null and this
	 * throws NullPointerException.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g, pf, pageIndex);
	}
	
	/**
	 * Clears both the table data and the text data behind this page, not the widgets directly.
	 */
	public void clear_page(){
		CBData.Comite.Clear();
		CBData.TxtComite.Clear();
	}
	
	/**
	 * The table check comes first, then the two text checks, all collected under one group
	 * captioned with the page name.
	 */
	public CHValid_Grp validar_pg(){
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// add invocations result to complete form's validation struct.
		grp.add_grp(CBData.Comite.validar(null));
		grp.add_grp(CBData.TxtComite.validar_1(null));
		grp.add_grp(CBData.TxtComite.validar_2(null));
		return grp; 
	}

}
