/*
 * Builds the promoter characterisation page: a tax-regime panel with four boxes and a pro-rata
 * rate field, and below it a jobs table by qualification level. The four boxes and a hidden fifth
 * share one ButtonGroup, so at most one is ticked, and selecting the hidden one is how they are
 * blanked. Widgets are built lazily through their getters, starting from initialize. clear_page
 * and validar_pg act on CBData.IVA and CBData.NivQual, and print_page must run before print.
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
import javax.swing.JTextField;

/**
 * Page "IdProm_3": the promoter's VAT regime and the jobs by qualification level.
 */
public class Frame_IdProm_3 extends JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_IVA = null;
	private JCheckBox jCheckBox_IVAGeral = null;
	private JCheckBox jCheckBox_IVAReal = null;
	private JCheckBox jCheckBox_IVAPro = null;
	private JCheckBox jCheckBox_IVAIsento = null;
	/** Hidden fifth member of the group: selecting it leaves every regime unticked. */
	public JCheckBox jCheckBox_IVAClear = new JCheckBox();
	private ButtonGroup jButtonGroup_IVA = null;
	private JTextField jTextField_TaxaPro = null;
	private JPanel jPanel_NivQual = null;
	private JScrollPane jScrollPane_NivQual = null;
	private JTable_Tip jTable_NivQual = null;
	String tag = "";
	
	public Frame_IdProm_3(){
		super();
		initialize();
	}
	
	/**
	 * The NivQual panel ends at 160 + 248 = 408.
	 */
	public Dimension getSize(){
		// 423 = 408 + 15, a 15-pixel margin under the NivQual panel.
		return new Dimension(630, 423);
	}
	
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

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   CARACTERIZAÇÃO DO PROMOTOR");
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
			// The IVA panel spans 50 to 150 and NivQual 160 to 408, 10 apart.
			jContentPane.add(getJPanel_IVA(), null);
			jContentPane.add(getJPanel_NivQual(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_IVA() {
		if (jPanel_IVA == null) {
			jPanel_IVA = CFPagina.painel("Regime de IVA", 50, 100);
			jPanel_IVA.add(getJCheckBox_IVAGeral(), null);
			jPanel_IVA.add(getJCheckBox_IVAReal(), null);
			jPanel_IVA.add(getJCheckBox_IVAPro(), null);
			jPanel_IVA.add(getJCheckBox_IVAIsento(), null);
			// Called after all four boxes are on the panel; the group reaches them through the
			// same getters, so it links those very instances.
			getJButtonGroup_IVA();
			jPanel_IVA.add(CFPagina.label("Taxa do regime pro-rata (%)", 15, 65, 170), null);
			jPanel_IVA.add(getJTextField_TaxaPro(), null);
		}
		return jPanel_IVA;
	}

	public JCheckBox getJCheckBox_IVAGeral() {
		// The boxes sit at y 35, at x 12, 152, 352 and 502, with widths 130, 190, 140 and 100.
		// Each starts 10 past the previous one's end (142, 342, 492), and the last ends at 602.
		if (jCheckBox_IVAGeral == null) jCheckBox_IVAGeral = CFPagina.caixa("Regime geral", 12, 35, 130);
		return jCheckBox_IVAGeral;
	}

	public JCheckBox getJCheckBox_IVAReal() {
		if (jCheckBox_IVAReal == null) jCheckBox_IVAReal = CFPagina.caixa("Regime de afectação real", 152, 35, 190);
		return jCheckBox_IVAReal;
	}

	public JCheckBox getJCheckBox_IVAPro() {
		if (jCheckBox_IVAPro == null) jCheckBox_IVAPro = CFPagina.caixa("Regime pro-rata", 352, 35, 140);
		return jCheckBox_IVAPro;
	}

	public JCheckBox getJCheckBox_IVAIsento() {
		if (jCheckBox_IVAIsento == null) jCheckBox_IVAIsento = CFPagina.caixa("Isento", 502, 35, 100);
		return jCheckBox_IVAIsento;
	}

	private ButtonGroup getJButtonGroup_IVA() {
		if (jButtonGroup_IVA == null) {
			jButtonGroup_IVA = new ButtonGroup();
			jButtonGroup_IVA.add(getJCheckBox_IVAGeral());
			jButtonGroup_IVA.add(getJCheckBox_IVAReal());
			jButtonGroup_IVA.add(getJCheckBox_IVAPro());
			jButtonGroup_IVA.add(getJCheckBox_IVAIsento());
			// The hidden box joins the group last and is never placed on the panel; it is a public
			// field.
			jButtonGroup_IVA.add(jCheckBox_IVAClear);
		}
		return jButtonGroup_IVA;
	}

	public JTextField getJTextField_TaxaPro() {
		// At x 190, 5 past the 170-wide rate label that ends at 185.
		if (jTextField_TaxaPro == null) jTextField_TaxaPro = CFPagina.campo(190, 65, 60);
		return jTextField_TaxaPro;
	}

	private JPanel getJPanel_NivQual() {
		if (jPanel_NivQual == null) {
			jPanel_NivQual = CFPagina.painel("Distribuição dos Postos de Trabalho por Níveis de Habilitações", 160, 248);
			jPanel_NivQual.add(getJScrollPane_NivQual(), null);
		}
		return jPanel_NivQual;
	}

	/**
	 * Tall enough for the 9 fixed rows: 9 * 18 + 32 + 4 = 198.
	 */
	public JScrollPane getJScrollPane_NivQual() {
		if (jScrollPane_NivQual == null) {
			// 35 + 198 = 233, which is 15 above the panel's 248 bottom.
			jScrollPane_NivQual = CFPagina.scroll_tabela(15, 35, 606, 198);
			jScrollPane_NivQual.setViewportView(getJTable_NivQual());
		}
		return jScrollPane_NivQual;
	}

	public JTable getJTable_NivQual() {
		if (jTable_NivQual == null) jTable_NivQual = CFPagina.tabela(32, jScrollPane_NivQual);
		return jTable_NivQual;
	}
	
	public void print_page(){
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// The print scale is the IVA panel width times 1.05, cut to an int.
		print_handler.scaleToWidth((int)(jPanel_IVA.getWidth() * 1.05));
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
		CBData.IVA.Clear();
		CBData.NivQual.Clear();
	}
	
	public CHValid_Grp validar_pg(){
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData.IVA.validar(null));
		// IVA is checked with the one-argument validar and NivQual with the two-argument form;
		// both results go into the same group under the page caption.
		grp.add_grp(CBData.NivQual.validar(null,""));
		return grp; 
	}

}
