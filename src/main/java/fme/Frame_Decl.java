/*
 * Builds a fixed-layout Swing internal frame for declarations of commitment, with a panel of HTML
 * statement labels and Sim/Não checkboxes above an observations text area. The constructor calls
 * initialize, which pulls in getJContentPane, and that builds each child panel and widget through
 * lazy getters placed at absolute coordinates. set_params fills placeholders in three labels and
 * keeps the map it was given. Printing takes two calls: print_page creates and configures a
 * CHPrint handler, then print hands each page request to it. Clearing and validation go to
 * CBData.Decl, not to the widgets held here.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Public getters and the public *_Clear boxes give outside code access to the inputs. Nothing in
 * this class copies widget state to or from CBData.Decl.
 */
public class Frame_Decl extends JInternalFrame implements Pagina_Base {
  private static final long serialVersionUID = 1L;
  
  /**
   * Null until print_page creates it, and replaced on each print_page call. print dereferences it
   * directly, so print must not run before print_page, or it throws NullPointerException.
   */
  CHPrint print_handler;
  
  private JPanel jContentPane = null;

  private JLabel jLabel_P16 = null;

  private JLabel jLabel_QREN = null;

  private JPanel jPanel_Declaracoes = null;

  private JPanel jPanel_Obs = null;

  private JLabel jLabel_Obs = null;

  private JScrollPane jScrollPane_Pos_Proj = null;

  private JTextArea jTextArea_Obs = null;

  private JLabel jLabel_Geral_1 = null;

  private JLabel jLabel_Geral_2 = null;

  private JLabel jLabel_Eleg_1 = null;

  private JLabel jLabel_Eleg_2 = null;

  private JLabel jLabel_Espec_1 = null;

  private JLabel jLabel_Espec_2 = null;

  private JLabel jLabel_Geral = null;

  private JLabel jLabel_Eleg = null;

  private JLabel jLabel_Espec = null;

  private JLabel jLabel_Obrig = null;

  private JLabel jLabel_Obrig_1 = null;

  private JLabel jLabel_Sim = null;

  private JLabel jLabel_Nao = null;


  private JCheckBox jCheckBox_Geral_1_Sim = null;
  private JCheckBox jCheckBox_Geral_1_Nao = null;
  /**
   * Never added to a panel, so it is not visible. Because it belongs to jButtonGroup_Geral_1,
   * selecting it deselects the Sim and Não boxes, which makes the pair show neither answer.
   */
  public JCheckBox jCheckBox_Geral_1_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Geral_1 = null;

  private JCheckBox jCheckBox_Geral_2_Sim = null;

  public JCheckBox jCheckBox_Geral_2_Clear = new JCheckBox();

  private JCheckBox jCheckBox_Eleg_1_Sim = null;

  public JCheckBox jCheckBox_Eleg_1_Clear = new JCheckBox();

  private JCheckBox jCheckBox_Eleg_2_Sim = null;

  public JCheckBox jCheckBox_Eleg_2_Clear = new JCheckBox();

  private JCheckBox jCheckBox_Espec_1_Sim = null;

  public JCheckBox jCheckBox_Espec_1_Clear = new JCheckBox();

  private JCheckBox jCheckBox_Espec_2_Sim = null;

  public JCheckBox jCheckBox_Espec_2_Clear = new JCheckBox();

  private JCheckBox jCheckBox_Obrig_1_Sim = null;

  public JCheckBox jCheckBox_Obrig_1_Clear = new JCheckBox();

  /**
   * Hidden member of jButtonGroup_MercPub with the same role as jCheckBox_Geral_1_Clear: selecting
   * it clears both visible MercPub boxes.
   */
  public JCheckBox jCheckBox_MercPub_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_MercPub = null;
  
  /**
   * Key used to look up the page caption in print_page and validar_pg. It stays "" until
   * set_params is called.
   */
  String tag = "";
  
  /**
   * This is the default constructor
   */
  public Frame_Decl() {
    super();
    initialize();
  }
  
  /**
   * Always reports 630x960, whatever the frame's real size. initialize sets 670x1000, so callers
   * of getSize see a smaller size than the bounds.
   */
  public Dimension getSize() {
    return new Dimension(630,960);
  }

  private JLabel jLabel_MercPub = null;

  private JCheckBox jCheckBox_MercPub_Sim = null;
  private JCheckBox jCheckBox_MercPub_Nao = null;
  
  /**
   * Raw map kept only so get_params can return it. Null until set_params runs.
   */
  private HashMap _params;
  
  /**
   * Each placeholder is replaced only if its key maps to a non-null value. The value is cast to
   * String, so a non-String value throws ClassCastException, and a null map throws
   * NullPointerException. Replacement works on the label's current text, so only the first call
   * that supplies a key changes that label; later calls find no placeholder, yet they still
   * overwrite _params. Example: OBRIG = "Portaria A" turns "...Enquadramento Nacional, %OBRIG%,
   * salientando..." into "...Enquadramento Nacional, Portaria A, salientando...". The labels exist
   * by this point because the constructor has already built them.
   */
  public void set_params(String _tag, HashMap params) {
    tag = _tag;
    if (params.get("ELEG_ESPEC_1") != null) {
      String t = jLabel_Espec_1.getText();
      t = t.replace("%ELEG_ESPEC_1%",(String)params.get("ELEG_ESPEC_1"));
      jLabel_Espec_1.setText(t);
    }
    if (params.get("ELEG_ESPEC_2") != null) {
      String t = jLabel_Espec_2.getText();
      t = t.replace("%ELEG_ESPEC_2%",(String)params.get("ELEG_ESPEC_2"));
      jLabel_Espec_2.setText(t);
    }
    if (params.get("OBRIG") != null) {
      String t = jLabel_Obrig_1.getText();
      t = t.replace("%OBRIG%",(String)params.get("OBRIG"));
      jLabel_Obrig_1.setText(t);
    }
    _params = params;
  }
  public HashMap get_params() { return _params; }
  
  /**
   * This method initializes this
   * 
   * @return void
   */
  private void initialize() {
    // The frame is 670x1000, large enough for the content pane's children, which reach x=655
    // (15+640) and y=950 (600+350).
    this.setSize(670, 1000);
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    // With a null layout, every child keeps the rectangle given by setBounds. Nothing reflows,
    // which is also why the frame is made non-resizable.
    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
  }

  /**
   * This method initializes jContentPane
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane() {
    // Builds the pane only on the first call and returns the same instance afterwards. Adding the
    // children again would place them twice.
    if (jContentPane == null) {
      jLabel_QREN = new JLabel();
      // The icon comes from the static fmeFrame.logoPagina at build time. If that is null, the
      // label shows no image.
      jLabel_QREN.setIcon(fmeFrame.logoPagina);
      jLabel_QREN.setBounds(new java.awt.Rectangle(578, 5, 76, 35));
      jLabel_P16 = new JLabel();
      jLabel_P16.setBounds(new java.awt.Rectangle(15, 10, 555, 30));
      jLabel_P16.setText("   DECLARA\u00c7\u00D5ES DE COMPROMISSO");
      jLabel_P16.setFont(fmeFrame.letra_titulo);
      jLabel_P16.setBorder(BorderFactory.createEtchedBorder());
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
      jContentPane.add(jLabel_P16, null);
      jContentPane.add(jLabel_QREN, null);
      // The declarations panel covers y=50..590 and the observations panel y=600..950, so they do
      // not overlap.
      jContentPane.add(getJPanel_Declaracoes(), null);
      jContentPane.add(getJPanel_Obs(), null);
    }
    return jContentPane;
  }

  /**
   * This method initializes jPanel_Declaracoes  
   *  
   * @return javax.swing.JPanel 
   */
  private JPanel getJPanel_Declaracoes() {
    if (jPanel_Declaracoes == null) {
      // Coordinates here are relative to jPanel_Declaracoes. Statement labels are 537 wide so
      // their HTML wraps before the Sim column at x=569 and the Não column at x=599, each 30 wide.
      // The checkboxes at x=571 and x=600 sit under those headers.
      jLabel_MercPub = new JLabel();
      jLabel_MercPub.setBounds(new java.awt.Rectangle(30, 430, 533, 20));
      jLabel_MercPub.setText("<html>A entidade promotora encontra-se sujeita à disciplina da contratação pública ?</html>");
      jLabel_MercPub.setFont(fmeFrame.letra);
      jLabel_Obrig_1 = new JLabel();
      jLabel_Obrig_1.setBounds(new java.awt.Rectangle(30, 456, 537, 74));
      // %OBRIG% stays in the text until set_params supplies an OBRIG value.
      jLabel_Obrig_1.setText("<html>Tomei conhecimento e declaro estar em condições de cumprir com as obrigações das entidades beneficiárias de acordo com o art.º 13º do Enquadramento Nacional, %OBRIG%, salientando de entre as restantes obrigações, o cumprimento, quando aplicável, dos normativos legais em matéria de contratação pública relativamente à execução dos projectos.</html>");
      jLabel_Obrig_1.setFont(fmeFrame.letra);
      jLabel_Obrig = new JLabel();
      jLabel_Obrig.setBounds(new java.awt.Rectangle(14, 408, 552, 17));
      jLabel_Obrig.setText("4. Obriga\u00E7\u00F5es das Entidades Benefici\u00E1rias");
      jLabel_Obrig.setFont(fmeFrame.letra_bold);
      jLabel_Espec = new JLabel();
      jLabel_Espec.setBounds(new java.awt.Rectangle(13, 260, 552, 13));
      jLabel_Espec.setText("3. Condi\u00E7\u00F5es Espec\u00EDficas de Elegibilidade do Promotor e do Projecto");
      jLabel_Espec.setFont(fmeFrame.letra_bold);
      jLabel_Eleg = new JLabel();
      jLabel_Eleg.setBounds(new java.awt.Rectangle(14, 131, 552, 13));
      jLabel_Eleg.setText("2. Condi\u00E7\u00F5es Gerais de Elegibilidade do Promotor e do Projecto");
      jLabel_Eleg.setFont(fmeFrame.letra_bold);
      jLabel_Geral = new JLabel();
      jLabel_Geral.setBounds(new java.awt.Rectangle(14, 15, 552, 17));
      jLabel_Geral.setText("1. Geral");
      jLabel_Geral.setFont(fmeFrame.letra_bold);
      jLabel_Sim = new JLabel();
      jLabel_Sim.setBounds(new java.awt.Rectangle(569, 18, 30, 17));
      jLabel_Sim.setText("Sim");
      jLabel_Sim.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel_Sim.setFont(fmeFrame.letra);
      jLabel_Nao = new JLabel();
      jLabel_Nao.setBounds(new java.awt.Rectangle(599, 18, 30, 17));
      jLabel_Nao.setText("Não");
      jLabel_Nao.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel_Nao.setFont(fmeFrame.letra);
      jLabel_Espec_2 = new JLabel();
      jLabel_Espec_2.setBounds(new java.awt.Rectangle(32, 319, 537, 77));
      // %ELEG_ESPEC_2% is filled by set_params. This label is 77 tall so the long wrapped text
      // fits beside its checkbox.
      jLabel_Espec_2.setText("<html>Declaro cumprir ou estar em condições de cumprir nos prazos fixados, as condições específicas de elegibilidade do promotor e do projecto de acordo com %ELEG_ESPEC_2%, e com o correspondente Aviso para Apresentação de Candidaturas, bem como estar em condições de comprovar o seu cumprimento, sob pena de se poder vir a operar a caducidade da decisão e consequente anulação dos apoios que venham a ser atribuídos ao projecto. </html>");
      jLabel_Espec_2.setFont(fmeFrame.letra);
      jLabel_Espec_1 = new JLabel();
      jLabel_Espec_1.setBounds(new java.awt.Rectangle(32, 281, 537, 31));
      // %ELEG_ESPEC_1% is filled by set_params.
      jLabel_Espec_1.setText("<html>Tomei conhecimento das condições específicas de elegibilidade do promotor e do projecto de acordo com %ELEG_ESPEC_1%.</html>");
      jLabel_Espec_1.setFont(fmeFrame.letra);
      jLabel_Eleg_2 = new JLabel();
      jLabel_Eleg_2.setBounds(new java.awt.Rectangle(33, 197, 537, 45));
      jLabel_Eleg_2.setText("<html>Declaro cumprir ou estar em condições de cumprir as condições gerais de elegibilidade do promotor e do projecto de acordo com o art.º 11 e 12º do Enquadramento Nacional nos prazos fixados, sob pena de operar a caducidade e consequente anulação da candidatura.</html>");
      jLabel_Eleg_2.setFont(fmeFrame.letra);
      jLabel_Eleg_1 = new JLabel();
      jLabel_Eleg_1.setBounds(new java.awt.Rectangle(33, 153, 537, 30));
      jLabel_Eleg_1.setText("<html>Tomei conhecimento das condições gerais de elegibilidade do promotor e do projecto de acordo com o art.º 11 e 12º do Enquadramento Nacional. </html>");
      jLabel_Eleg_1.setFont(fmeFrame.letra);
      jLabel_Geral_2 = new JLabel();
      jLabel_Geral_2.setBounds(new java.awt.Rectangle(32, 85, 537, 30));
      jLabel_Geral_2.setText("<html>Declaro que todas as informações constantes neste formulário são verdadeiras, incluindo a veracidade dos<br>pressupostos utilizados na definição do projecto de investimento apresentado.</html>");
      jLabel_Geral_2.setFont(fmeFrame.letra);
      jLabel_Geral_1 = new JLabel();
      jLabel_Geral_1.setBounds(new java.awt.Rectangle(32, 43, 537, 30));
      jLabel_Geral_1.setText("<html>Declaro que autorizo a utilização dos dados constantes desta candidatura para outros sistemas no âmbito do<br>QREN, salvaguardando o sigilo para o exterior.</html>");
      jLabel_Geral_1.setFont(fmeFrame.letra);
      jPanel_Declaracoes = new JPanel();
      jPanel_Declaracoes.setLayout(null);
      // Sits at x=15 with width 640, so its right edge is at 655, inside the 670-wide frame.
      jPanel_Declaracoes.setBounds(new java.awt.Rectangle(15, 50, 640, 540));
      jPanel_Declaracoes.setBorder(BorderFactory.createEtchedBorder());
      jPanel_Declaracoes.setName("");
      jPanel_Declaracoes.add(jLabel_Sim, null);
      jPanel_Declaracoes.add(jLabel_Nao, null);
      jPanel_Declaracoes.add(jLabel_Geral_1, null);
      jPanel_Declaracoes.add(jLabel_Geral_2, null);
      jPanel_Declaracoes.add(jLabel_Eleg_1, null);
      jPanel_Declaracoes.add(jLabel_Eleg_2, null);
      jPanel_Declaracoes.add(jLabel_Espec_1, null);
      jPanel_Declaracoes.add(jLabel_Espec_2, null);
      jPanel_Declaracoes.add(jLabel_Geral, null);
      jPanel_Declaracoes.add(jLabel_Eleg, null);
      jPanel_Declaracoes.add(jLabel_Espec, null);
      jPanel_Declaracoes.add(jLabel_Obrig, null);
      jPanel_Declaracoes.add(jLabel_Obrig_1, null);
      jPanel_Declaracoes.add(getjCheckBox_Geral_1_Sim(), null);
      jPanel_Declaracoes.add(getjCheckBox_Geral_1_Nao(), null);
      // The group reads the checkbox fields, not the getters, so it must run after the two getters
      // above have created the boxes. ButtonGroup.add ignores null, so calling it earlier would
      // leave Sim and Não ungrouped and let both be ticked.
      getJButtonGroup_Geral_1();
      jPanel_Declaracoes.add(getjCheckBox_Geral_2_Sim(), null);
      jPanel_Declaracoes.add(getjCheckBox_Eleg_1_Sim(), null);
      jPanel_Declaracoes.add(getjCheckBox_Eleg_2_Sim(), null);
      jPanel_Declaracoes.add(getjCheckBox_Espec_1_Sim(), null);
      jPanel_Declaracoes.add(getjCheckBox_Espec_2_Sim(), null);
      jPanel_Declaracoes.add(getjCheckBox_Obrig_1_Sim(), null);
      jPanel_Declaracoes.add(jLabel_MercPub, null);
      jPanel_Declaracoes.add(getJCheckBox_MercPub_Sim(), null);
      jPanel_Declaracoes.add(getJCheckBox_MercPub_Nao(), null);
      // Must follow the two MercPub getters for the same reason as getJButtonGroup_Geral_1.
      getJButtonGroup_MercPub_1();
    }
    return jPanel_Declaracoes;
  }

  /**
   * This method initializes jPanel_Obs 
   *  
   * @return javax.swing.JPanel 
   */
  private JPanel getJPanel_Obs() {
    if (jPanel_Obs == null) {
      jLabel_Obs = new JLabel();
      jLabel_Obs.setBounds(new java.awt.Rectangle(14, 8, 609, 20));
      jLabel_Obs.setText("Observa\u00E7\u00F5es");
      jLabel_Obs.setFont(fmeFrame.letra_bold);
      jPanel_Obs = new JPanel();
      jPanel_Obs.setLayout(null);
      jPanel_Obs.setBounds(new java.awt.Rectangle(15, 600, 640, 350));
      jPanel_Obs.setBorder(BorderFactory.createEtchedBorder());
      jPanel_Obs.setName("cond_eleg_texto");
      jPanel_Obs.add(jLabel_Obs, null);
      jPanel_Obs.add(getJScrollPane_Pos_Proj(), null);
    }
    return jPanel_Obs;
  }

  /**
   * This method initializes jScrollPane_Pos_Proj 
   *  
   * @return javax.swing.JScrollPane 
   */
  public JScrollPane getJScrollPane_Pos_Proj() {
    if (jScrollPane_Pos_Proj == null) {
      jScrollPane_Pos_Proj = new JScrollPane();
      // Fills the panel below its title: 35+301 = 336, inside the panel's height of 350.
      jScrollPane_Pos_Proj.setBounds(new java.awt.Rectangle(15, 35, 609, 301));
      // The null layout of jPanel_Obs ignores preferred size, so the bounds above set the real
      // size.
      jScrollPane_Pos_Proj.setPreferredSize(new Dimension(250,250));
      jScrollPane_Pos_Proj.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_Pos_Proj.setBorder(BorderFactory.createLineBorder(Color.black));
      jScrollPane_Pos_Proj.setViewportView(getJTextArea_Obs());
    }
    return jScrollPane_Pos_Proj;
  }

  /**
   * This method initializes jTextArea_Obs 
   *  
   * @return javax.swing.JTextArea 
   */
  public JTextArea getJTextArea_Obs() {
    if (jTextArea_Obs == null) {
      jTextArea_Obs = new JTextArea();
      jTextArea_Obs.setFont(fmeFrame.letra);
      // Word wrapping keeps text within the viewport width, so only the vertical scroll bar ever
      // appears.
      jTextArea_Obs.setLineWrap(true);
      jTextArea_Obs.setWrapStyleWord(true);
      jTextArea_Obs.setMargin(new Insets(5,5,5,5));
    }
    return jTextArea_Obs;
  }

  /**
   * A new handler is made on each call, and all settings must be in place before its own
   * print_page is called. The caption is looked up by tag, so set_params should have set the tag
   * before this runs. The footer takes the promoter name from CBData.Promotor at print time.
   */
  public void print_page() {
    //iniciar e configurar o print_handler
    String caption = fmeFrame.Paginas.getCaption(tag);
    
    print_handler = new CHPrint(this);
    print_handler.start();
    // Scales to 105% of the declarations panel width: (int)(1.05*640) = 672.
    print_handler.scaleToWidth((int)(1.05*jPanel_Declaracoes.getWidth()));
    print_handler.margem_y = 50;
    print_handler.header = _lib.get_titulo(caption);
    print_handler.footer_medida = fmeFrame.title;
    print_handler.footer_pag = _lib.get_pagina(caption);
    print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

    print_handler.print_page();
  }
  /**
   * Page callback that returns whatever the handler returns for each pageIndex. It depends on
   * print_page having created print_handler first.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex) {
    //imprimir usando o print_handler
    return print_handler.print(g, pf, pageIndex);
    
  }
  

  /**
   * Only the data in CBData.Decl is cleared. The checkboxes and text area held here are not reset
   * by this method.
   */
  public void clear_page() {
    CBData.Decl.Clear();
  }
  /**
   * The returned group is titled with this page's caption, and its only entry is the result of
   * CBData.Decl.validar called with null.
   */
  public CHValid_Grp validar_pg() {
      CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
      grp.add_grp(CBData.Decl.validar(null));
      return grp;
  }
  /**
   * This method initializes jCheckBox_Geral_1_Sim 
   *  
   * @return javax.swing.JCheckBox 
   */
  public JCheckBox getjCheckBox_Geral_1_Sim() {
    // Like the other checkbox getters, this creates the box on the first call and returns the same
    // instance after that. It sits at y=43 with height 28, beside jLabel_Geral_1 at y=43 with
    // height 30.
    if (jCheckBox_Geral_1_Sim == null) {
      jCheckBox_Geral_1_Sim = new JCheckBox();
      jCheckBox_Geral_1_Sim.setBounds(new java.awt.Rectangle(571, 43, 26, 28));
      jCheckBox_Geral_1_Sim.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return jCheckBox_Geral_1_Sim;
  }

  /**
   * This method initializes jCheckBox_Geral_1_Nao 
   *  
   * @return javax.swing.JCheckBox 
   */
  public JCheckBox getjCheckBox_Geral_1_Nao() {
    if (jCheckBox_Geral_1_Nao == null) {
      jCheckBox_Geral_1_Nao = new JCheckBox();
      jCheckBox_Geral_1_Nao.setBounds(new java.awt.Rectangle(600, 43, 26, 28));
      jCheckBox_Geral_1_Nao.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return jCheckBox_Geral_1_Nao;
  }

  /**
   * This method initializes jButtonGroup_Geral_1 
   *  
   * @return javax.swing.ButtonGroup 
   */
  private ButtonGroup getJButtonGroup_Geral_1() {
    // Sim, Não and the hidden Clear box share one group, so at most one is selected. Selecting
    // Clear programmatically makes both visible boxes appear unticked. Created once, and later
    // calls return the same group.
    if (jButtonGroup_Geral_1 == null) {
      jButtonGroup_Geral_1 = new ButtonGroup();
      jButtonGroup_Geral_1.add(jCheckBox_Geral_1_Sim);
      jButtonGroup_Geral_1.add(jCheckBox_Geral_1_Nao);
      jButtonGroup_Geral_1.add(jCheckBox_Geral_1_Clear);
    }
    return jButtonGroup_Geral_1;
  }
  /**
   * Same three-member pattern as getJButtonGroup_Geral_1 for the public-procurement question. The
   * result is stored in jButtonGroup_MercPub.
   */
  private ButtonGroup getJButtonGroup_MercPub_1() {
    if (jButtonGroup_MercPub == null) {
      jButtonGroup_MercPub = new ButtonGroup();
      jButtonGroup_MercPub.add(jCheckBox_MercPub_Sim);
      jButtonGroup_MercPub.add(jCheckBox_MercPub_Nao);
      jButtonGroup_MercPub.add(jCheckBox_MercPub_Clear);
    }
    
    return jButtonGroup_MercPub;
  }

  /**
   * This method initializes jCheckBox_Geral_2_Sim 
   *  
   * @return javax.swing.JCheckBox 
   */
  public JCheckBox getjCheckBox_Geral_2_Sim() {
    // Only a Sim box exists for this statement. It is not grouped here, so ticking it is a single
    // yes/no toggle.
    if (jCheckBox_Geral_2_Sim == null) {
      jCheckBox_Geral_2_Sim = new JCheckBox();
      jCheckBox_Geral_2_Sim.setBounds(new java.awt.Rectangle(571, 85, 26, 29));
      jCheckBox_Geral_2_Sim.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return jCheckBox_Geral_2_Sim;
  }

  /**
   * This method initializes jCheckBox_Eleg_1_Sim 
   *  
   * @return javax.swing.JCheckBox 
   */
  public JCheckBox getjCheckBox_Eleg_1_Sim() {
    if (jCheckBox_Eleg_1_Sim == null) {
      jCheckBox_Eleg_1_Sim = new JCheckBox();
      jCheckBox_Eleg_1_Sim.setBounds(new java.awt.Rectangle(571, 153, 26, 30));
      jCheckBox_Eleg_1_Sim.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return jCheckBox_Eleg_1_Sim;
  }

  /**
   * This method initializes jCheckBox_Eleg_2_Sim 
   *  
   * @return javax.swing.JCheckBox 
   */
  public JCheckBox getjCheckBox_Eleg_2_Sim() {
    if (jCheckBox_Eleg_2_Sim == null) {
      jCheckBox_Eleg_2_Sim = new JCheckBox();
      // Height 45 matches jLabel_Eleg_2 (y=197, height 45), so the box is centred against the
      // wrapped text.
      jCheckBox_Eleg_2_Sim.setBounds(new java.awt.Rectangle(571, 197, 26, 45));
      jCheckBox_Eleg_2_Sim.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return jCheckBox_Eleg_2_Sim;
  }

  /**
   * This method initializes jCheckBox_Espec_1_Sim 
   *  
   * @return javax.swing.JCheckBox 
   */
  public JCheckBox getjCheckBox_Espec_1_Sim() {
    if (jCheckBox_Espec_1_Sim == null) {
      jCheckBox_Espec_1_Sim = new JCheckBox();
      jCheckBox_Espec_1_Sim.setBounds(new java.awt.Rectangle(571, 290, 26, 22));
      jCheckBox_Espec_1_Sim.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return jCheckBox_Espec_1_Sim;
  }

  /**
   * This method initializes jCheckBox_Espec_2_Sim 
   *  
   * @return javax.swing.JCheckBox 
   */
  public JCheckBox getjCheckBox_Espec_2_Sim() {
    if (jCheckBox_Espec_2_Sim == null) {
      jCheckBox_Espec_2_Sim = new JCheckBox();
      // Placed at y=338 with height 37, inside the span of jLabel_Espec_2 (y=319..396).
      jCheckBox_Espec_2_Sim.setBounds(new java.awt.Rectangle(571, 338, 26, 37));
      jCheckBox_Espec_2_Sim.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return jCheckBox_Espec_2_Sim;
  }

  /**
   * This method initializes jCheckBox_Obrig_1_Sim 
   *  
   * @return javax.swing.JCheckBox 
   */
  public JCheckBox getjCheckBox_Obrig_1_Sim() {
    if (jCheckBox_Obrig_1_Sim == null) {
      jCheckBox_Obrig_1_Sim = new JCheckBox();
      // Height 71 spans most of the 74-tall jLabel_Obrig_1 at y=456, keeping the box centred
      // beside that long statement.
      jCheckBox_Obrig_1_Sim.setBounds(new java.awt.Rectangle(571, 458, 26, 71));
      jCheckBox_Obrig_1_Sim.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return jCheckBox_Obrig_1_Sim;
  }

  /**
   * This method initializes jCheckBox_MercPub_Sim 
   *  
   * @return javax.swing.JCheckBox 
   */
  public JCheckBox getJCheckBox_MercPub_Sim() {
    if (jCheckBox_MercPub_Sim == null) {
      jCheckBox_MercPub_Sim = new JCheckBox();
      // Smaller than the statement checkboxes (21x18) to line up with the single-line, 20-tall
      // jLabel_MercPub at y=430.
      jCheckBox_MercPub_Sim.setBounds(new java.awt.Rectangle(574, 431, 21, 18));
      jCheckBox_MercPub_Sim.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return jCheckBox_MercPub_Sim;
  }

  /**
   * This method initializes jCheckBox_MercPub_Nao 
   *  
   * @return javax.swing.JCheckBox 
   */
  public JCheckBox getJCheckBox_MercPub_Nao() {
    if (jCheckBox_MercPub_Nao == null) {
      jCheckBox_MercPub_Nao = new JCheckBox();
      // Placed at x=603, under the Não header that spans x=599..629.
      jCheckBox_MercPub_Nao.setBounds(new java.awt.Rectangle(603, 431, 21, 18));
      jCheckBox_MercPub_Nao.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return jCheckBox_MercPub_Nao;
  }

}
