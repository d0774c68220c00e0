/*
 * Builds the investment page: an editable investment table with row buttons and, below it, a
 * fixed-size table of investment per year. Both sit in absolutely positioned panels that are built
 * lazily when initialize runs. The lower panel starts at 384, 10 px after the upper one ends at 50
 * + 324 = 374. Clearing and validation go only through the CBData.QInv record, and printing uses
 * the same sequence as the other pages: print_page first, then print.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Page "QInv": the investment list and, below it, the investment per year derived from it.
 */
public class Frame_QInv extends JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	/**
	 * Set by print_page and used by print, so print needs a prior print_page call.
	 */
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_QInv = null;
	private JScrollPane jScrollPane_QInv = null;
	private JTable_Tip jTable_QInv = null;
	private JPanel jPanel_Finan = null;
	private JScrollPane jScrollPane_Finan = null;
	private JTable_Tip jTable_Finan = null;
	String tag = "";
	
	public Frame_QInv(){
		super();
		initialize();
	}
	
	/**
	 * The Finan panel ends at 384 + 116 = 500.
	 */
	public Dimension getSize(){
		// Leaves 15 px below the Finan panel's end.
		return new Dimension(630, 515);
	}
	
	/**
	 * Only the tag is kept; it keys the caption lookups for printing and validation.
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

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   QUADRO DE INVESTIMENTOS");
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
			jContentPane.add(getJPanel_QInv(), null);
			jContentPane.add(getJPanel_Finan(), null);
		}
		return jContentPane;
	}
	
	private JPanel getJPanel_QInv() {
		if (jPanel_QInv == null) {
			// The 409-wide title leaves room for the row buttons placed at x 516 on the same line.
			jPanel_QInv = CFPagina.painel(CFPagina.titulo("Quadro de Investimentos", 409, 18), 50, 324);
			// The buttons sit in the title row at y 9, above the table at 34.
			CHTabela.botoes(jPanel_QInv, 516, 9, "Inv");
			jPanel_QInv.add(getJScrollPane_QInv(), null);
		}
		return jPanel_QInv;
	}

	public JScrollPane getJScrollPane_QInv() {
		if (jScrollPane_QInv == null) {
			// The column fractions sum to about 1.8 of the width, so the table scrolls sideways.
			jScrollPane_QInv = CFPagina.scroll_tabela(15, 34, 606, 280, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_QInv.setViewportView(getJTable_QInv());
		}
		return jScrollPane_QInv;
	}

	public JTable getJTable_QInv() {
		if (jTable_QInv == null) jTable_QInv = CFPagina.tabela(32, jScrollPane_QInv);
		return jTable_QInv;
	}
	
	private JPanel getJPanel_Finan() {
		if (jPanel_Finan == null) {
			// Ends at 384 + 116 = 500; the pane inside ends at 34 + 72 = 106, 10 px above the
			// panel's bottom.
			jPanel_Finan = CFPagina.painel(CFPagina.titulo("Investimento por Ano", 409, 18), 384, 116);
			jPanel_Finan.add(getJScrollPane_Finan(), null);
		}
		return jPanel_Finan;
	}

	/**
	 * Tall enough for the header and both rows: 32 + 2 * 18 + 4 = 72.
	 */
	public JScrollPane getJScrollPane_Finan() {
		if (jScrollPane_Finan == null) {
			// With both scroll bars off, anything beyond the two rows or the 606 width is cut off
			// rather than scrolled.
			jScrollPane_Finan = CFPagina.scroll_tabela(15, 34, 606, 72, JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Finan.setViewportView(getJTable_Finan());
		}
		return jScrollPane_Finan;
	}

	public JTable getJTable_Finan() {
		if (jTable_Finan == null) jTable_Finan = CFPagina.tabela(32, jScrollPane_Finan);
		return jTable_Finan;
	}
	
	public void print_page(){
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// The scale is taken from the investment panel's width plus 5%.
		print_handler.scaleToWidth((int)(jPanel_QInv.getWidth() * 1.05));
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
	
	/**
	 * Finan is derived from QInv and is recomputed when QInv is cleared.
	 */
	public void clear_page(){
		CBData.QInv.Clear();
	}
	
	public CHValid_Grp validar_pg(){
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// One group holds the QInv checks, titled with this page's caption.
		grp.add_grp(CBData.QInv.validar(null));
		return grp; 
	}

}
