/*
 * Runs a Swing applet of ten exercises in which the user drags two points, a and b, over a drawn
 * set and then picks one of three radio answers about it. The shared field step (0 to 9) drives
 * both panels: Panel_paint1 draws that step's shape and then calls dvizenie for the axes, the
 * segment and the points, while Panel_paint2 writes the task text, relabels the radio buttons and
 * prints a verdict from a fixed per-step answer key. A mouse press on the applet chooses a point
 * through movenum, and later drags move that point within bounds. Radio clicks enable Next; Next
 * advances step and clears the answer through the hidden rb4, and Refresh returns to step 0.
 */
package ZalraTec;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class ZalraTec_2 extends JApplet
{
  /**
   * When true, getParameter reads system properties instead of applet parameters.
   */
  boolean isStandalone = false;
  int kol_pr = 0;
  int[] Mist_calk = new int[11];
  int[] mb = new int[11];
  /**
   * xa and xb anchor the hit box tested in panel_graphics_mouseClicked; with 20 and 70 that box
   * spans x 434..449 and y 63..78.
   */
  int xa = 20, xb = 70,
      x, y;
  /**
   * (x1, y1) is point b and (x2, y2) is point a, each the top-left corner of a Rad-sized circle;
   * maxX and maxY match the 460x310 drawing panel, and the verdict is drawn at (dx, dy - 10).
   */
  int x1 = 300, x2 = 130, y1 = 130, y2 = 130, // координаты 2-х точек
      maxX = 460, maxY = 310, // границы, в которых можно двигать точки
      dx = 320, dy = 65, // позиция надписи о правильности ответа
      Rad = 10; // ("радиус" окрестности для двух точек)
  /**
   * 0 means no point, 1 is b (x1, y1) and 2 is a (x2, y2); this_mousePressed sets it and
   * this_mouseDragged reads it.
   */
  int movenum = 0; // точка, которая в данный момент готова сдвинуться.
  /**
   * Set to true by Panel_paint2 once any answer is selected on the last exercise.
   */
  boolean Ch = false;
  boolean fld = false, flprov = false;
  JLabel jLabel1 = new JLabel();
  TitledBorder titledBorder1;
  JButton button_refresh = new JButton();
  JButton button_next = new JButton();

  /**
   * Index of the current exercise, kept in 0..9: it picks the shape in Panel_paint1 and the letter
   * and answer key in Panel_paint2, where it also indexes a ten-entry label array, so it must not
   * exceed 9.
   */
  int step = 0;

  /**
   * Both panels are static nested classes, so they take this applet as a back reference and read
   * step, the points and the radio buttons through it.
   */
  Panel_paint1 panel_graphics = new Panel_paint1(this);
  Panel_paint2 jPanel2 = new Panel_paint2(this);
  JRadioButton rb1 = new JRadioButton();
  JRadioButton rb2 = new JRadioButton();
  JRadioButton rb3 = new JRadioButton();
  JRadioButton rb4 = new JRadioButton();
  ButtonGroup btnGr = new ButtonGroup();

  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JCheckBox jCheckBox1 = new JCheckBox();

  Color ColorFon = new Color( 0xF7, 0xF7, 0xFF ); // цвет фона апплета
  Color ColorPanelFon = new Color( 0xFF, 0xFF, 0xFF );
  Color ColorPanelRamka = new Color( 0x9D, 0xBB, 0xFF );

  Color ColorBtnBackground = new Color( 0xDC, 0xE6, 0xFF );
  Color ColorBtnForeground = new Color( 0x00, 0x00, 0x3C );
  Font FontBtn = new Font( "Dialog", Font.BOLD, 12 );
  Font FontBtnStr = new Font( "Dialog", Font.BOLD, 14 );

  Color ColorTitle = new Color( 0x82, 0x00, 0x50 );
  Font FontTitle = new Font( "Dialog", Font.BOLD, 16 );

  Color ColorSubTitle = new Color( 0xB4, 0x00, 0x3C );
  Font FontSubTitle = new Font( "Dialog", Font.BOLD | Font.ITALIC, 12 );

  Color ColorSolutionText = new Color( 0x00, 0x00, 0x50 );
  Font FontSolutionText = new Font( "Dialog", Font.BOLD, 14 );
  Font FontSolutionIndex = new Font( "Dialog", Font.BOLD, 11 );
  Color ColorSolutionNumber = new Color( 0xB4, 0x00, 0x3C );
  Font FontSolutionNumber = new Font( "Dialog", Font.BOLD | Font.ITALIC, 16 );

  Color ColorFormulaText = new Color( 0x00, 0x00, 0x50 );
  Font FontFormulaText = new Font( "Dialog", Font.BOLD, 12 );
  Font FontFormulaIndex = new Font( "Dialog", Font.BOLD, 11 );

  Color ColorGraficXY = new Color( 0x32, 0x32, 0x32 );
  Font FontGraficXY = new Font( "Dialog", Font.BOLD, 10 );
  Font FontGraficText = new Font( "Dialog", Font.BOLD, 12 );
  Font FontGraficIndex = new Font( "Dialog", Font.BOLD, 11 );


  Font FontDialog_1_10 = new Font( "Dialog", Font.BOLD, 10 );
  Font FontDialog_1_11 = new Font( "Dialog", Font.BOLD, 11 );

  Color ColorTaskText = new Color( 0x00, 0x00, 0x50 );
  Font FontTaskText = new Font( "Dialog", Font.BOLD, 14 );
  Font FontTaskIndex = new Font( "Dialog", Font.BOLD, 11 );


  //Get a parameter value
  public String getParameter( String key, String def )
  {
    // Standalone runs read a system property; otherwise the applet parameter is used, falling back
    // to def when it is null.
    return isStandalone ? System.getProperty( key, def ) :
        (getParameter( key ) != null ? getParameter( key ) : def);
  }

  //Initialize the applet
  public void init()
  {
    // Any failure while building the UI is only printed, so the applet can start with some
    // components not set up.
    try
    {
      jbInit();
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }

  }

  //Component initialization
  private void jbInit() throws Exception
  {
    // With a null layout, each component is placed only by an explicit setBounds call, and one
    // given no bounds keeps zero size.
    this.getContentPane().setLayout( null );
    this.getContentPane().setBackground( ColorFon );

    this.setSize( new Dimension( 490, 520 ) );
    // Press and drag listeners are attached to the applet itself; their handlers subtract 20 and
    // 40 from the event coordinates to map them onto the drawing's coordinates.
    this.addMouseListener( new MousePressListener( this ) );
    this.addMouseMotionListener( new MouseDragListener( this ) );

// 1й рисунок

    panel_graphics.setBackground( ColorPanelFon );
    panel_graphics.setBorder( BorderFactory.createLineBorder( ColorPanelRamka ) );
    // Same 460x310 size as maxX and maxY, the limits used when dragging the points.
    panel_graphics.setBounds( new Rectangle( 13, 37, 460, 310 ) );

// 2й рисунок
    jPanel2.setBackground( ColorPanelFon );
    jPanel2.setBorder( BorderFactory.createLineBorder( ColorPanelRamka ) );
    jPanel2.setBounds( new Rectangle( 13, 367, 460, 115 ) );

// кнопка обновить
    button_refresh.setFont( FontBtn );
    button_refresh.setBackground( ColorBtnBackground );
    button_refresh.setBorder( BorderFactory.createEtchedBorder() );
    button_refresh.setForeground( ColorBtnForeground );
    button_refresh.setBounds( new Rectangle( 135, 495, 100, 23 ) );
    button_refresh.addActionListener( new RefreshActionListener( this ) );
    button_refresh.setText( "Обновить" );

// кнопка далее
    button_next.setFont( FontBtnStr );
    button_next.setBackground( ColorBtnBackground );
    button_next.setBorder( BorderFactory.createEtchedBorder() );
    button_next.setForeground( ColorBtnForeground );
    button_next.setBounds( new Rectangle( 255, 495, 100, 23 ) );
    button_next.addActionListener( new NextActionListener( this ) );
    button_next.setText( "==>" );
    // Next starts disabled and is turned on only by clicking an answer on an exercise before the
    // last.
    button_next.setEnabled( false );


// радиобаттон 1
    rb1.addMouseListener( new Rb1ClickListener( this ) );
    rb1.setBackground( ColorPanelFon );
    rb1.setFont( FontSolutionText );
    rb1.setForeground( ColorSolutionText );

// радиобаттон 2
    rb2.addMouseListener( new Rb2ClickListener( this ) );
    rb2.setBackground( ColorPanelFon );
    rb2.setFont( FontSolutionText );
    rb2.setForeground( ColorSolutionText );

// радиобаттон 3
    rb3.addMouseListener( new Rb3ClickListener( this ) );
    rb3.setBackground( ColorPanelFon );
    rb3.setFont( FontSolutionText );
    rb3.setForeground( ColorSolutionText );

    // rb4 stays hidden and disabled; selecting it inside btnGr is how Next and Refresh clear rb1
    // to rb3.
    rb4.setVisible( false );

    jLabel2.setFont( FontTitle );
    jLabel2.setForeground( ColorTitle );
    jLabel2.setHorizontalAlignment( SwingConstants.CENTER );
    jLabel2.setHorizontalTextPosition( SwingConstants.CENTER );
    jLabel2.setText( "Упражнение" );
    jLabel2.setBounds( new Rectangle( 0, 0, 486, 23 ) );

    this.getContentPane().add( panel_graphics, null );
    this.getContentPane().add( button_refresh, null );

    this.getContentPane().add( button_next, null );

    this.getContentPane().add( jPanel2, null );

    // The radio buttons get their bounds and visibility later, on every paint of jPanel2.
    jPanel2.add( rb1, null );
    jPanel2.add( rb2, null );
    jPanel2.add( rb3, null );
    jPanel2.add( rb4, null );
    this.getContentPane().add( jCheckBox1, null );


    this.getContentPane().add( jLabel2, null );

    this.getContentPane().add( jLabel3, null );
    this.getContentPane().add( jLabel4, null );

    // One ButtonGroup across all four radios and the check box keeps at most one of them selected,
    // which the rb4 reset depends on.
    btnGr.add( rb3 );
    btnGr.add( rb2 );
    btnGr.add( rb1 );
    btnGr.add( rb4 );
    btnGr.add( jCheckBox1 );
    rb4.setEnabled( false );

  }

  //Get Applet information
  public String getAppletInfo()
  {
    return "Applet Information";
  }

  //Get parameter info
  public String[][] getParameterInfo()
  {
    return null;
  }

  /**
   * Draws the shape for the current exercise: each case fills and outlines a figure in panel
   * pixels and then calls dvizenie, so the axes and both points end up on top.
   */
  static class Panel_paint1 extends JPanel
  {
    private final ZalraTec_2 applet;

    Panel_paint1( ZalraTec_2 applet )
    {
      this.applet = applet;
    }

    public void paintComponent( Graphics g )
    {
      super.paintComponent( g );

      switch( applet.step )
      {
        case 0:
          // Ellipse A: a translucent fill, then its outline.
          g.setColor( new Color( 0x0E, 0x0A, 0xFA, 0x50 ) );
          g.fillOval( 135, 95, 180, 110 );
          g.setColor( new Color( 0x00, 0x00, 0x50 ) );
          g.drawOval( 135, 95, 180, 110 );
          g.setColor( new Color( 0x00, 0x00, 0x7D ) );
          g.drawString( "A", 160, 130 );
          applet.dvizenie( g );
          break;
        case 1:
          // Ring B: a white inner oval is painted over the filled outer one, so only the band
          // between the two outlines stays coloured.
          g.setColor( new Color( 0xFA, 0xA2, 0x14, 0x64 ) );
          g.fillOval( 160, 60, 130, 180 );
          g.setColor( Color.white );
          g.fillOval( 183, 80, 85, 140 );
          g.setColor( new Color( 0xBE, 0x5A, 0 ) );
          g.drawOval( 160, 60, 130, 180 );
          g.drawOval( 183, 80, 85, 140 );
          g.drawString( "B", 190, 90 );
          applet.dvizenie( g );
          break;
        case 2:
          g.setColor( Color.pink );
          // Sector C: a 100-degree slice of a 250-pixel circle centred at (175, 215); the two
          // lines draw its straight edges from that centre.
          g.fillArc( 50, 90, 250, 250, 0, 100 );
          g.setColor( new Color( 0xA0, 0x00, 0x00 ) );
          g.drawArc( 50, 90, 250, 250, 0, 100 );
          g.drawLine( 175, 215, 300, 215 );
          g.drawLine( 175, 215, 153, 90 );
          g.drawString( "C", 180, 130 );
          applet.dvizenie( g );
          break;
        case 3:
          g.setColor( new Color( 0, 200, 0, 0x42 ) );
          // Shape D: a 200-degree arc starting at -10 degrees on an ellipse centred at (225, 185),
          // closed by two lines from the centre to the arc's ends.
          g.fillArc( 100, 100, 250, 170, -10, 200 );
          g.setColor( new Color( 0x00, 0x5A, 0x00 ) );
          g.drawArc( 100, 100, 250, 170, -10, 200 );
          g.drawLine( 225, 185, 100, 200 );
          g.drawLine( 225, 185, 348, 200 );
          g.drawString( "D", 180, 130 );
          applet.dvizenie( g );
          break;
        case 4:
          g.setColor( new Color( 0xFF, 0xAA, 0x0A, 0xB3 ) );
          // Shape E: a rectangle with a white quarter-ellipse painted over each of its corners,
          // then the four arcs outlined.
          g.fillRect( 130, 30, 190, 240 );
          g.setColor( Color.white );
          g.fillArc( 25, 150, 200, 250, 0, 90 );
          g.fillArc( 25, -100, 200, 250, 0, -90 );
          g.fillArc( 225, 150, 200, 250, 90, 90 );
          g.fillArc( 225, -100, 200, 250, -90, -90 );
          g.setColor( new Color( 0x50, 0x00, 0x00 ) );
          g.drawArc( 25, 150, 200, 250, 0, 90 );
          g.drawArc( 25, -100, 200, 250, 0, -90 );
          g.drawArc( 225, 150, 200, 250, 90, 90 );
          g.drawArc( 225, -100, 200, 250, -90, -90 );
          g.drawString( "E", 200, 130 );
          applet.dvizenie( g );
          break;
        case 5:
          g.setColor( new Color( 0xBE, 0x00, 0x00 ) );
          // F: three adjacent parallel lines form a single line three pixels wide that crosses the
          // whole panel.
          g.drawLine( 65, 310, 375, 0 );
          g.drawLine( 66, 310, 376, 0 );
          g.drawLine( 67, 310, 377, 0 );
          g.drawString( "F", 310, 60 );
          applet.dvizenie( g );
          break;
        case 6:
          g.setColor( new Color( 4, 220, 0, 0x59 ) );
          // G: a square with 30-pixel rounded corners.
          g.fillRoundRect( 150, 75, 150, 150, 30, 30 );
          g.setColor( new Color( 0x00, 0x5A, 0x00 ) );
          g.drawRoundRect( 150, 75, 150, 150, 30, 30 );
          g.drawString( "G", 160, 100 );
          applet.dvizenie( g );
          break;
        case 7:
          g.setColor( new Color( 0xEA, 0xA0, 0xF0 ) );
          // K: three overlapping triangles are filled, and the ten lines below trace the outline
          // of their union.
          Polygon p = new Polygon();
          p.addPoint( 225, 60 );
          p.addPoint( 190, 170 );
          p.addPoint( 285, 240 );
          g.fillPolygon( p );
          Polygon t = new Polygon();
          t.addPoint( 205, 130 );
          t.addPoint( 320, 130 );
          t.addPoint( 165, 240 );
          g.fillPolygon( t );
          Polygon r = new Polygon();
          r.addPoint( 130, 130 );
          r.addPoint( 210, 130 );
          r.addPoint( 285, 240 );
          g.fillPolygon( r );
          g.setColor( new Color( 0x8C, 0x00, 0x50 ) );
          g.drawLine( 225, 60, 203, 130 );
          g.drawLine( 130, 130, 203, 130 );
          g.drawLine( 130, 130, 190, 173 );
          g.drawLine( 165, 240, 190, 173 );
          g.drawLine( 165, 240, 225, 197 );
          g.drawLine( 285, 240, 225, 197 );
          g.drawLine( 284, 240, 263, 171 );
          g.drawLine( 320, 130, 263, 171 );
          g.drawLine( 320, 130, 248, 130 );
          g.drawLine( 225, 60, 248, 130 );
          g.drawString( "K", 200, 145 );
          applet.dvizenie( g );
          break;
        case 8:
          // L: an eight-point polygon; here dvizenie runs before the outline and label, so the
          // outline is drawn over the axes.
          g.setColor( new Color( 0x18, 0x0A, 0xFA, 0x50 ) );
          Polygon z = new Polygon();
          z.addPoint( 225, 60 );
          z.addPoint( 285, 90 );
          z.addPoint( 315, 150 );
          z.addPoint( 285, 210 );
          z.addPoint( 225, 240 );
          z.addPoint( 165, 210 );
          z.addPoint( 135, 150 );
          z.addPoint( 165, 90 );
          g.fillPolygon( z );
          applet.dvizenie( g );
          g.setColor( new Color( 0x00, 0x00, 0x50 ) );
          g.drawPolygon( z );
          g.drawString( "L", 180, 100 );
          break;
        case 9:
          g.setColor( new Color( 0x8A, 0x7F, 0x46, 0xC8 ) );
          // M: an oval whose lower part is covered by a white band, with a rectangular stem
          // painted beneath, then outlined by an arc and lines.
          g.fillOval( 135, 65, 180, 110 );
          g.setColor( Color.white );
          g.fillRect( 135, 130, 250, 50 );
          g.setColor( new Color( 0x8A, 0x7F, 0x46, 0xC8 ) );
          g.fillRect( 185, 130, 80, 125 );
          g.setColor( new Color( 0x00, 0x00, 0x50 ) );
          g.drawArc( 135, 65, 180, 110, -10, 200 );
          g.drawLine( 135, 130, 185, 130 );
          g.drawLine( 135, 130, 185, 130 );
          g.drawLine( 185, 255, 185, 130 );
          g.drawLine( 265, 255, 185, 255 );
          g.drawLine( 265, 255, 265, 130 );
          g.drawLine( 265, 130, 312, 130 );
          g.drawString( "M", 180, 100 );
          applet.dvizenie( g );
          break;
      }
    }

  }

  /**
   * Writes the task text for the current step, places and relabels the radio buttons, and draws a
   * verdict for whichever answer is selected.
   */
  static class Panel_paint2 extends JPanel
  {
    private final ZalraTec_2 applet;

    Panel_paint2( ZalraTec_2 applet )
    {
      this.applet = applet;
    }

    public void paintComponent( Graphics g )
    {
      super.paintComponent( g );
//////  ЧАСТЬ ПО ПОЯВЛЕНИ РБ
      String[] SS = {"A", "B", "C", "D", "E", "F", "G", "K", "L", "M"};

      // Bounds and visibility are reset on every paint; this is the only place the radio buttons
      // are positioned.
      applet.rb1.setBounds( new Rectangle( 10, 45, 310, 20 ) );
      applet.rb2.setBounds( new Rectangle( 10, 65, 330, 20 ) );
      applet.rb3.setBounds( new Rectangle( 10, 85, 430, 20 ) );
      applet.rb1.setVisible( true );
      applet.rb2.setVisible( true );
      applet.rb3.setVisible( true );
      applet.rb4.setVisible( false );

      g.setColor( applet.ColorSolutionNumber );
      g.setFont( applet.FontSolutionNumber );
      // The exercise number is shown one-based, so step 0 prints "1.".
      g.drawString( String.valueOf( applet.step + 1 ) + ".", 10, 20 );

      g.setFont( applet.FontSolutionText );
      g.setColor( applet.ColorSolutionText );
      g.drawString( "Передвигая точки a и b с помощью мыши, исследуйте ", 40, 20 );
      g.drawString( "множество " + SS[applet.step] + " на выпуклость.", 10, 40 );

      // The three answers read convex, non-convex, and both at once, each prefixed with the
      // current set's letter.
      applet.rb1.setText( SS[applet.step] + " - выпуклое множество" );
      applet.rb2.setText( SS[applet.step] + " - невыпуклое множество" );
      applet.rb3.setText( SS[applet.step] + " - одновременно выпуклое и невыпуклое множество" );

      g.setFont( applet.FontSolutionText );


      // Answer key: rb1 is right for steps 0, 2, 6 and 8, rb2 for steps 1, 3, 4, 7 and 9, and rb3
      // for step 5; the verdict goes at (320, 55), and nothing is drawn while only rb4 is
      // selected.
      switch( applet.step )
      {
        case 0:
          if( applet.rb1.isSelected() )
          {
            g.setColor( Color.blue );
            g.drawString( "Правильно", applet.dx, applet.dy - 10 );
          }
          if( applet.rb2.isSelected() || applet.rb3.isSelected() )
          {
            g.setColor( Color.red );
            g.drawString( "Неправильно", applet.dx, applet.dy - 10 );
          }
          break;
        case 1:
          if( applet.rb2.isSelected() )
          {
            g.setColor( Color.blue );
            g.drawString( "Правильно", applet.dx, applet.dy - 10 );
          }
          if( applet.rb1.isSelected() || applet.rb3.isSelected() )
          {
            g.setColor( Color.red );
            g.drawString( "Неправильно", applet.dx, applet.dy - 10 );
          }
          break;
        case 2:
          if( applet.rb1.isSelected() )
          {
            g.setColor( Color.blue );
            g.drawString( "Правильно", applet.dx, applet.dy - 10 );
          }
          if( applet.rb2.isSelected() || applet.rb3.isSelected() )
          {
            g.setColor( Color.red );
            g.drawString( "Неправильно", applet.dx, applet.dy - 10 );
          }
          break;
        case 3:
          if( applet.rb2.isSelected() )
          {
            g.setColor( Color.blue );
            g.drawString( "Правильно", applet.dx, applet.dy - 10 );
          }
          if( applet.rb1.isSelected() || applet.rb3.isSelected() )
          {
            g.setColor( Color.red );
            g.drawString( "Неправильно", applet.dx, applet.dy - 10 );
          }
          break;
        case 4:
          if( applet.rb2.isSelected() )
          {
            g.setColor( Color.blue );
            g.drawString( "Правильно", applet.dx, applet.dy - 10 );
          }
          if( applet.rb1.isSelected() || applet.rb3.isSelected() )
          {
            g.setColor( Color.red );
            g.drawString( "Неправильно", applet.dx, applet.dy - 10 );
          }
          break;
        case 5:
          if( applet.rb3.isSelected() )
          {
            g.setColor( Color.blue );
            g.drawString( "Правильно", applet.dx, applet.dy - 10 );
          }
          if( applet.rb2.isSelected() || applet.rb1.isSelected() )
          {
            g.setColor( Color.red );
            g.drawString( "Неправильно", applet.dx, applet.dy - 10 );
          }
          break;
        case 6:
          if( applet.rb1.isSelected() )
          {
            g.setColor( Color.blue );
            g.drawString( "Правильно", applet.dx, applet.dy - 10 );
          }
          if( applet.rb2.isSelected() || applet.rb3.isSelected() )
          {
            g.setColor( Color.red );
            g.drawString( "Неправильно", applet.dx, applet.dy - 10 );
          }
          break;
        case 7:
          if( applet.rb2.isSelected() )
          {
            g.setColor( Color.blue );
            g.drawString( "Правильно", applet.dx, applet.dy - 10 );
          }
          if( applet.rb1.isSelected() || applet.rb3.isSelected() )
          {
            g.setColor( Color.red );
            g.drawString( "Неправильно", applet.dx, applet.dy - 10 );
          }
          break;
        case 8:
          if( applet.rb1.isSelected() )
          {
            g.setColor( Color.blue );
            g.drawString( "Правильно", applet.dx, applet.dy - 10 );
          }
          if( applet.rb2.isSelected() || applet.rb3.isSelected() )
          {
            g.setColor( Color.red );
            g.drawString( "Неправильно", applet.dx, applet.dy - 10 );
          }
          break;
        case 9:
          if( applet.rb2.isSelected() )
          {
            g.setColor( Color.blue );
            g.drawString( "Правильно", applet.dx, applet.dy - 10 );
            // Ch is raised on the last exercise whether the answer is right or wrong.
            applet.Ch = true;
          }
          if( applet.rb1.isSelected() || applet.rb3.isSelected() )
          {
            g.setColor( Color.red );
            g.drawString( "Неправильно", applet.dx, applet.dy - 10 );
            applet.Ch = true;
          }
          break;
      }

    }
  }

  /**
   * Clears the answer by selecting the hidden rb4, advances step and disables Next until another
   * answer is clicked. Radio clicks enable Next only while step < 9, so Next cannot fire at step
   * 9, and that keeps step within 0..9.
   */
  void button_next_actionPerformed( ActionEvent e )
  {
    rb1.setSelected( false );
    rb2.setSelected( false );
    rb3.setSelected( false );
    rb4.setSelected( true );
    jPanel2.repaint();
    if( step < 10 )
    {
      step++;
      button_next.setEnabled( false );
    }
    // On reaching the last exercise Next stays off; radio clicks there do not turn it back on.
    if( step == 9 )
    {

      button_next.setEnabled( false );
    }
    // Repainting the applet redraws both panels, so the new shape and task text appear together.
    repaint();
  }

  /**
   * Returns to the first exercise with no answer selected and Next disabled; the positions of
   * points a and b are kept.
   */
  void button_refresh_actionPerformed( ActionEvent e )
  {
    rb1.setSelected( false );
    rb2.setSelected( false );
    rb3.setSelected( false );
    button_next.setEnabled( false );
    rb4.setSelected( true );
    step = 0;
    repaint();
  }


  /**
   * On the last exercise, a click inside the 15x15 box derived from xa and xb repaints both
   * panels; with xa = 20 and xb = 70 the box is x 434..449 and y 63..78.
   */
  void panel_graphics_mouseClicked( MouseEvent e )
  {
    if( step == 9 )
    {
      if( ( e.getX() >= xa - 44 + 458 ) &&
          ( e.getX() <= xa - 44 + 473) &&
          ( e.getY() >= xb - 110 + 103) &&
          ( e.getY() <= xb - 110 + 118) )
      {

        panel_graphics.repaint();
        jPanel2.repaint();
      }
    }
  }

  /**
   * Draws the coordinate axes with ticks and labels, then the segment from a to b and the two
   * points, using x1, y1, x2, y2 and Rad. The origin is at (225, 150) and one axis unit is 30
   * pixels.
   */
  void dvizenie( Graphics g )
  {
    /* ось OX - y==150
       ось OY - x==225
    */

    g.setColor( ColorGraficXY );
    g.drawLine( 0, 150, 460, 150 );
    g.drawLine( 225, 0, 225, 310 );
    g.drawLine( 460, 150, 450, 148 );
    g.drawLine( 460, 150, 450, 152 );
    g.drawLine( 225, 0, 223, 10 );
    g.drawLine( 225, 0, 227, 10 );
    g.setFont( FontGraficXY );
    g.drawString( "x", 447, 170 );
    g.drawString( "y", 207, 12 );
    g.drawString( "0", 229, 167 );
    int i;
    String str;
    // x labels are 30 pixels apart: i = 2 prints "2" at x 282 and "-2" at x 160.
    for( i = 1; i <= 7; i++ )
    {
      str = "" + i;
      g.drawString( str, 2 * i * 15 + 222, 167 );
      str = "-" + i;
      g.drawString( str, -2 * i * 15 + 220, 167 );
    }
    // Negative y labels go below the axis (i = 1 at y 183) and positive ones above it (i = 4 at y
    // 35).
    for( i = 1; i <= 7; i++ )
    {
      str = "-" + i;
      g.drawString( str, 210, 153 + 2 * i * 15 );
    }
    for( i = 1; i <= 4; i++ )
    {
      str = "" + i;
      g.drawString( str, 213, -2 * i * 15 + 155 );
    }

    // Tick marks at odd multiples of 15 (15, 45, ..., 435) fall on every whole unit, including 225
    // on the y axis; the y ticks at 0, 30, ..., 300 include 150 on the x axis.
    for( i = 1; i <= 29; i += 2 )
    {
      g.drawLine( i * 15, 147, i * 15, 153 );
    }
    for( i = 0; i <= 20; i += 2 )
    {
      g.drawLine( 222, i * 15, 228, i * 15 );
    }

// отрезок между точками a и b

    g.setColor( new Color( 0x85, 0x0F, 0xF1 ) );
    // The segment joins the circle centres, which sit Rad / 2 = 5 pixels from the stored top-left
    // corners.
    g.drawLine( x1 + Rad / 2, y1 + Rad / 2, x2 + Rad / 2, y2 + Rad / 2 );

    g.setColor( Color.blue );
    g.fillOval( x1, y1, Rad, Rad );
    g.setFont( FontGraficText );
    g.drawString( "b", x1 + 5, y1 - 5 );
    g.setColor( Color.red );
    g.drawString( "a", x2 - 5, y2 - 5 );
    g.fillOval( x2, y2, Rad, Rad );
    g.setColor( Color.black );
    g.drawOval( x1, y1, Rad, Rad );
    g.drawOval( x2, y2, Rad, Rad );
  }

  /**
   * Moves the point chosen by the last press to the mouse position shifted by (-20, -40). The move
   * is taken only while 10 < newX < 450 and 10 < newY < 300 (Rad against maxX and maxY); outside
   * that range the point stays where it was last accepted. With movenum 0 nothing moves.
   */
  void this_mouseDragged( MouseEvent e )
  {
// координаты мыши с поправками
    int newX = e.getX() - 20;
    int newY = e.getY() - 40;
    if( ( newX - Rad > 0 ) &&
        ( newX < maxX - Rad ) &&
        ( newY - Rad > 0 ) &&
        ( newY < maxY - Rad ) )
    {
      if( movenum == 1 )
      {
        x1 = newX;
        y1 = newY;
        panel_graphics.repaint();
      }
      if( movenum == 2 )
      {
        x2 = newX;
        y2 = newY;
        panel_graphics.repaint();
      }
    }
  }

  /**
   * Chooses the point to drag: the one whose stored corner lies within Rad pixels of the shifted
   * press. With x1 = 300 and y1 = 130, a press mapped to (305, 134) gives 25 + 16 = 41 < 100, so b
   * is chosen. Point a is tested second, so it wins when both are in range; a miss leaves movenum
   * at 0.
   */
  void this_mousePressed( MouseEvent e )
  {
// координаты мыши с поправками
    int newX = e.getX() - 20;
    int newY = e.getY() - 40;
    movenum = 0;
    if( ( newX - x1 ) * ( newX - x1 ) + ( newY - y1 ) * ( newY - y1 ) < Rad * Rad )
    {
      movenum = 1;
    }
    if( ( newX - x2 ) * ( newX - x2 ) + ( newY - y2 ) * ( newY - y2 ) < Rad * Rad )
    {
      movenum = 2;
    }
  }

  /**
   * Clicking an answer enables Next on every exercise but the last and repaints jPanel2 so the
   * verdict appears.
   */
  void rb1_mouseClicked( MouseEvent e )
  {
    if( step < 9 )
      button_next.setEnabled( true );
    jPanel2.repaint();
  }

  /**
   * Same behaviour as rb1_mouseClicked, for the second answer.
   */
  void rb2_mouseClicked( MouseEvent e )
  {
    if( step < 9 )
      button_next.setEnabled( true );
    jPanel2.repaint();
  }


  /**
   * Same behaviour as rb1_mouseClicked, for the third answer.
   */
  void rb3_mouseClicked( MouseEvent e )
  {
    if( step < 9 )
      button_next.setEnabled( true );
    jPanel2.repaint();
  }

}
