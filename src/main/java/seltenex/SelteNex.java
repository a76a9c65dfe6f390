/*
 * Shows a two-panel Swing applet that contrasts a convex set A with a non-convex set B and builds
 * the explanation up one step at a time. Two integers on the applet drive everything: Ask counts
 * the steps revealed so far and fl picks one of three pairs of shapes. The button handlers only
 * change these integers, set which buttons are enabled and call repaint on the nested panel. The
 * panel's paintComponent reads the applet's public fields and redraws the whole picture from
 * scratch on every call. While painting it also writes t, a vertical offset it recomputes whenever
 * Ask exceeds 1.
 */
package seltenex;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Applet entry point; init builds every component with absolute positions, and all later behaviour
 * comes from the button handlers below.
 */
public class SelteNex extends JApplet
{

	 /**
	  * Chooses where getParameter looks: false reads applet parameters, true reads system
	  * properties; nothing shown sets it to true.
	  */
	 boolean isStandalone = false;

	 /**
	  * Title label; it is added to the drawing panel rather than the content pane, so it sits over
	  * the panel's top 23 pixels.
	  */
	 JLabel jLabel1 = new JLabel();

	 /**
	  * Forward button; each click reveals one more explanation step.
	  */
	 JButton jButton1 = new JButton();
	 /**
	  * Refresh button; returns to step 0 and switches to the next shape pair.
	  */
	 JButton jButton2 = new JButton();
	 JButton jButton3 = new JButton();

	// Цвета и шрифты, используемые в приложении
	 Color ColorFon=new Color(247,247,255);
	 Color ColorPanelFon=new Color(255,255,255);
	 Color ColorPanelRamka=new Color(157,187,255);
	 Color ColorBtnBackground=new Color(220,230,255);
	 Color ColorBtnForeground=new Color(0,0,60);
	 Font FontBtn=new Font("Dialog", Font.BOLD, 12);
	 Font FontBtnStr=new Font("Dialog", Font.BOLD, 14);
	 Color ColorTitle=new Color(130,0,80);
	 Font FontTitle=new Font("Dialog", Font.BOLD, 16);
     Color ColorSubTitle=new Color(180,0,80);
	 Font FontSubTitle=new Font("Dialog", Font.BOLD | Font.ITALIC, 12);
	 Color ColorSolutionText=new Color(0,0,80);
     Color ColorSolutionText1=new Color(0,0,180);
	 Font FontSolutionText=new Font("Dialog", Font.BOLD, 14);
	 Font FontGraficText=new Font("Dialog", Font.BOLD, 12);
     Color Color1=new Color(170,240,140);
	 /**
	  * The _1, _2 and _3 suffixes follow fl values 1, 2 and 0: for example, Color2_1 fills B's
	  * shapes when fl is 1, and the painter also uses it to tint the word for B in that view.
	  */
	 Color Color2_1=new Color(255,120,140);
	 Color Color2_2=new Color(255,40,150);
	 Color Color2_3=new Color(255,120,70);
	 Color Color3=new Color(10,80,0);
     Color Color4=new Color(130,0,0);
	 Color Color5=new Color(0,90,0);
	 Color Color6_1=new Color(0,230,180);
	 /**
	  * The darker twins Color6_11 and Color6_22 tint A's keywords in the text, while Color6_1 and
	  * Color6_2 fill A itself; for fl 0, Color6_3 does both jobs.
	  */
	 Color Color6_11=new Color(0,170,180);
	 Color Color6_2=new Color(100,255,100);
	 Color Color6_22=new Color(100,215,100);
	 Color Color6_3=new Color(20,200,20);
     Color Color7=new Color(100,60,0);

	// Данный класс является холстом для вывода изображения
     Panel_mypaint jPanel1 = new Panel_mypaint(this);

     public int yes=0;
     /**
      * Ask is the step counter that the forward and back buttons move; fl selects the shape pair
      * and starts at 1, so the first view shows the quarter-disc A; t is written by the painter,
      * not by the handlers.
      */
     public int Ask=0,FlagObl=0,fl=1,t=0;
     /**
      * r is the diameter of the point dots; b and brr are vertical paddings added to most y
      * values, so they shift drawing and buttons together, e.g. the button row sits at 354+20+25 =
      * 399 while the panel is 341+45 = 386 tall, leaving a 13-pixel gap.
      */
     public int r=6,b=20,brr=25;
     public int[] PrSh = new int[5];
     public int[] Mist = new int[5];

    /**
     * Back button; it starts disabled because step 0 has no earlier step.
     */
    JButton jButton4 = new JButton();

    /**
     * In applet mode it falls back to def when the page supplies no value for key; it calls
     * getParameter(key) twice to test the value and then return it.
     */
    public String getParameter(String key, String def) {
        return isStandalone ? System.getProperty(key, def) :
            (getParameter(key) != null ? getParameter(key) : def);
    }
	 // Инициализация компонентов
	 public void init()
     {
		// If jbInit throws, the stack trace is printed and the applet keeps only the components
		// added before the failure.
		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	 }
	 //Инициализация компонентов
	 private void jbInit() throws Exception {
        jLabel1.setFont(FontTitle);
        jLabel1.setForeground(ColorTitle);
        jLabel1.setText("Пример");
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
        // Width 540 spans both cells, from x 0 to the right edge of the second cell at 280+260.
        jLabel1.setBounds(new Rectangle(0, 0, 540, 23));
        this.getContentPane().setBackground(ColorFon);
        // The listener is registered on the applet itself, not on the panel, and simply forwards
        // clicks to jPanel1_mouseClicked.
        this.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                jPanel1_mouseClicked(e);
            }
        });
        // With a null layout no manager sizes children, so every component must get explicit
        // bounds through setBounds.
        this.getContentPane().setLayout(null);
        jButton1.setBackground(ColorBtnBackground);
        jButton1.setFont(FontBtnStr);
        jButton1.setForeground(ColorBtnForeground);
        jButton1.setText("==>");
        // The three buttons share one row and are spaced 113 pixels apart: back at x 116, refresh
        // at 229 and forward at 342.
        jButton1.setBounds(new Rectangle(342, 354+b+brr, 100, 23));
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton1_actionPerformed(e);
            }
        });
        jButton2.setBackground(ColorBtnBackground);
        jButton2.setFont(FontBtn);
        jButton2.setForeground(ColorBtnForeground);
        jButton2.setText("Обновить");
        jButton2.setBounds(new Rectangle(229, 354+b+brr, 100, 23));
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton2_actionPerformed(e);
            }
        });
        jPanel1.setBounds(new Rectangle(13, 0, 600, 341+b+brr));
        jPanel1.setBackground(ColorFon);
        jButton4.setBackground(ColorBtnBackground);
        jButton4.setEnabled(false);
        jButton4.setForeground(ColorBtnForeground);
        jButton4.setFont(FontBtnStr);
        jButton4.setText("<==");
        jButton4.setBounds(new Rectangle(116, 354+b+brr, 100, 23));
        jButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton4_actionPerformed(e);
            }
        });
        jPanel1.add(jLabel1, null);
        this.getContentPane().add(jButton2, null);
        this.getContentPane().add(jButton4, null);
        this.getContentPane().add(jButton1, null);
        // Switching the panel to a null layout keeps the label at the bounds set above instead of
        // letting a layout manager reposition it.
        jPanel1.setLayout(null);
        this.getContentPane().add(jPanel1, null);
    }
	//Get Applet information
	 public String getAppletInfo()
     {
		return "Applet Information";
	 }
 //Get parameter info
	public String[][] getParameterInfo()
    {
		// Returning null means the applet declares no parameters.
		return null;
	 }
	 /**
	  * The drawing surface owns no picture state of its own. Every repaint rebuilds the image from
	  * the applet's current Ask, fl, colours and fonts, reached through the stored reference.
	  */
	 static class Panel_mypaint extends JPanel
	 {
        private final SelteNex applet;

        Panel_mypaint(SelteNex applet)
        {
            this.applet = applet;
        }
        public void paintComponent(Graphics g)
        {
			// The superclass call clears the panel to its background first; without it, drawings
			// from a previous step would remain under the new ones.
			super.paintComponent(g);
			 //Фон
            g.setColor(applet.ColorPanelFon);
			// Two white cells, each 260 by 240, at x 0 and x 280 with a 20-pixel gap; their top is
			// at 15+brr = 40.
			g.fillRect(0,15+applet.brr,260,240);
            g.fillRect(280,15+applet.brr,260,240);

            // From step 1 on, the explanation area splits into two boxes under the two cells; at
            // step 0 a single 540-wide box holds the hint text instead.
            if(applet.Ask>0)
            {
                //Фон для обънений
                g.fillRect(0,275+applet.brr,260,65+applet.b);
                g.fillRect(280,275+applet.brr,260,65+applet.b);
            }
            else
            {
                //Фон для обънений
                g.fillRect(0,275+applet.brr,540,65+applet.b);
                g.setColor(applet.ColorSolutionText);
                g.setFont(applet.FontSolutionText);
                g.drawString("При нажатии кнопки \"Обновить\" происходит смена множеств.",45,299+applet.brr);
                g.drawString("",15,330+applet.brr);
                }
			 //Обода ячеек
            g.setColor(applet.ColorPanelRamka);
			// Frames are drawn after the fills so the white rectangles do not cover the outlines.
			g.drawRect(0,15+applet.brr,260,240);
            g.drawRect(280,15+applet.brr,260,240);

			//Заголовки
			g.setColor(applet.ColorSubTitle);
			g.setFont(applet.FontSubTitle);
			g.drawString("Графическая иллюстрация:",5,11+applet.brr);
			g.drawString("Объяснение:",5,272+applet.brr);

            if(applet.Ask>0)
            {   //Обода для обънений
                g.setColor(applet.ColorPanelRamka);
                g.drawRect(0,275+applet.brr,260,65+applet.b);
                g.drawRect(280,275+applet.brr,260,65+applet.b);
            }
            else
            {
                g.setColor(applet.ColorPanelRamka);
                g.drawRect(0,275+applet.brr,540,65+applet.b);}

            g.setFont(applet.FontGraficText);
            g.setColor(applet.ColorSolutionText);
            // These two baselines do not add brr, so unlike the rest of the drawing they stay
            // fixed if the padding changes.
            g.drawString("Выпуклое множество",60,54);
            g.drawString("Невыпуклое множество",333,54);

            if(applet.Ask>-1)
            {
                // fl 0: A is one filled ellipse and B is two overlapping ellipses; outlines are
                // drawn after the fills so they stay visible.
                if(applet.fl==0)
                {
                    //Графическая иллюстрация
                    //Множество А
                    g.setColor(applet.Color6_3);
                    g.fillOval(30,70+applet.brr,190,140);
                    g.setColor(applet.Color2_3);
                    g.fillOval(310,70+applet.brr,90,100);
                    g.fillOval(410,130+applet.brr,90,100);
                    g.setColor(applet.Color3);
                    g.drawString("А",95,100+applet.brr);
                    //Обода множества А
                    g.drawOval(30,70+applet.brr,190,140);
                    //Множество В
                    g.setColor(applet.Color4);
                    g.drawString("В",330,90+applet.brr);
                    g.drawOval(310,70+applet.brr,90,100);
                    g.drawOval(410,130+applet.brr,90,100);
                }

                // fl 1: the arc's bounding box starts at x -110 with size 300, so its centre is
                // (40, 220+brr) and its radius is 150; the 0 to 90 degree slice is the upper-right
                // quarter, and the two lines draw its straight edges from that centre up to (40,
                // 70+brr) and right to (190, 220+brr).
                if(applet.fl==1)
                {
                    //Множество В
                    g.setColor(applet.Color2_1);
                    g.fillOval(314,60+applet.brr,90,140);
                    g.fillOval(400,100+applet.brr,90,140);
                    g.setColor(applet.Color4);
                    g.drawOval(314,60+applet.brr,90,140);
                    g.drawOval(400,100+applet.brr,90,140);
                    g.drawString("В",330,90+applet.brr);
                    //Множество А
                    g.setColor(applet.Color6_1);
                    g.fillArc(-110,70+applet.brr,300,300,0,90);
                    g.setColor(applet.Color5);
                    g.drawString("А",95,120+applet.brr);
                    g.drawArc(-110,70+applet.brr,300,300,0,89);
                    g.drawLine(40,70+applet.brr,40,220+applet.brr);
                    g.drawLine(190,220+applet.brr,40,220+applet.brr);
                }

                // fl 2: each fill is inset by one pixel and is one pixel smaller than its outline,
                // e.g. the outline covers x 30 to 200 and the fill covers 31 to 199, so the border
                // pixels keep the outline colour.
                if(applet.fl==2)
                {
                    //Множество A
                    g.setColor(applet.Color5);
                    g.drawRect(30,60+applet.brr,170,170);
                    //Множество B
                    g.setColor(applet.Color7);
                    g.drawRect(310,70+applet.brr,100,100);
                    g.drawRect(390,160+applet.brr,100,70);

                    g.setColor(applet.Color6_2);
                    g.fillRect(31,61+applet.brr,169,169);
                    g.setColor(applet.Color2_2);
                    g.fillRect(311,71+applet.brr,99,99);
                    g.fillRect(391,161+applet.brr,99,69);

                    g.setColor(applet.Color5);
                    g.drawString("А",105,90+applet.brr);
                    g.setColor(applet.Color7);
                    g.drawString("В",330,90+applet.brr);
                }
            }

            // Step 1 places points x and y in both cells; fl 0 and 2 share positions, while fl 1
            // moves B's points up by 30 pixels, to y 80 and 140.
            if(applet.Ask>0)
            {
                if((applet.fl==0)||(applet.fl==2))
                {
                    //Элементы множеств
                    g.setColor(Color.red);
                    g.drawString("x",70,130+applet.brr);
                    g.fillOval(70,110+applet.brr,applet.r,applet.r);
                    g.drawString("x",350,130+applet.brr);
                    g.fillOval(350,110+applet.brr,applet.r,applet.r);
                    g.setColor(Color.blue);
                    g.fillOval(170,160+applet.brr,applet.r,applet.r);
                    g.drawString("y",170,180+applet.brr);
                    g.fillOval(470,170+applet.brr,applet.r,applet.r);
                    g.drawString("y",470,190+applet.brr);
                }
                if(applet.fl==1)
                {
                    //Элементы множеств
                    g.setColor(Color.red);
                    g.drawString("x",70,130+applet.brr);
                    g.fillOval(70,110+applet.brr,applet.r,applet.r);
                    g.drawString("x",350,100+applet.brr);
                    g.fillOval(350,80+applet.brr,applet.r,applet.r);
                    g.setColor(Color.blue);
                    g.fillOval(170,160+applet.brr,applet.r,applet.r);
                    g.drawString("y",170,180+applet.brr);
                    g.fillOval(470,140+applet.brr,applet.r,applet.r);
                    g.drawString("y",470,160+applet.brr);
                }
            }
            if(applet.Ask>1)
            {
                // t is reset on every paint so that an offset from an fl 1 view does not carry
                // into another shape pair.
                applet.t=0;
                //Иллюстрация
                //x,y
                g.setColor(applet.Color4);
                // The segment starts at (72, 112+brr), two pixels into the 6-pixel dot at (70,
                // 110+brr), so it begins inside the x marker.
                g.drawLine(72,112+applet.brr,170,160+applet.brr);
                if(applet.fl==1)
                {
                    applet.t=30;
                }

                // For fl 1, t is 30, so the line runs from (352, 82+brr) to (470, 140+brr) and
                // meets the raised dots drawn at y 80 and 140.
                g.drawLine(352,112-applet.t+applet.brr,470,170-applet.t+applet.brr);

                // Three one-pixel lines stacked vertically form a thicker blue stroke over a short
                // stretch of B's segment near the gap between B's two shapes.
                if(applet.fl==0)
                {
                    g.setColor(applet.ColorSolutionText1);
                    g.drawLine(399,136+applet.brr,422,148+applet.brr);
                    g.drawLine(399,135+applet.brr,422,147+applet.brr);
                    g.drawLine(399,134+applet.brr,422,146+applet.brr);
                }

                // The points are drawn again after the segments so the dots and letters stay on
                // top of the lines.
                if(applet.fl==0)
                {
                    //Элементы множеств
                    g.setColor(Color.red);
                    g.drawString("x",70,130+applet.brr);
                    g.fillOval(70,110+applet.brr,applet.r,applet.r);
                    g.drawString("x",350,130+applet.brr);
                    g.fillOval(350,110+applet.brr,applet.r,applet.r);
                    g.setColor(Color.blue);
                    g.fillOval(170,160+applet.brr,applet.r,applet.r);
                    g.drawString("y",170,180+applet.brr);
                    g.fillOval(470,170+applet.brr,applet.r,applet.r);
                    g.drawString("y",470,190+applet.brr);
                }
                if(applet.fl==1)
                {
                    g.setColor(applet.ColorSolutionText1);
                    g.drawLine(399,135-applet.t+applet.brr,419,144-applet.t+applet.brr);
                    g.drawLine(399,136-applet.t+applet.brr,419,145-applet.t+applet.brr);
                    g.drawLine(399,134-applet.t+applet.brr,419,143-applet.t+applet.brr);
                    //Элементы множеств
                    g.setColor(Color.red);
                    g.drawString("x",70,130+applet.brr);
                    g.fillOval(70,110+applet.brr,applet.r,applet.r);
                    g.drawString("x",350,100+applet.brr);
                    g.fillOval(350,80+applet.brr,applet.r,applet.r);
                    g.setColor(Color.blue);
                    g.fillOval(170,160+applet.brr,applet.r,applet.r);
                    g.drawString("y",170,180+applet.brr);
                    g.fillOval(470,140+applet.brr,applet.r,applet.r);
                    g.drawString("y",470,160+applet.brr);
                }
                if(applet.fl==2)
                {          g.setColor(applet.ColorSolutionText1);
                    g.drawLine(409,139+applet.brr,449,159+applet.brr);
                    g.drawLine(409,140+applet.brr,449,160+applet.brr);
                    g.drawLine(409,141+applet.brr,449,161+applet.brr);
                    //Элементы множеств
                    g.setColor(Color.red);
                    g.drawString("x",70,130+applet.brr);
                    g.fillOval(70,110+applet.brr,applet.r,applet.r);
                    g.drawString("x",350,130+applet.brr);
                    g.fillOval(350,110+applet.brr,applet.r,applet.r);
                    g.setColor(Color.blue);
                    g.fillOval(170,160+applet.brr,applet.r,applet.r);
                    g.drawString("y",170,180+applet.brr);
                    g.fillOval(470,170+applet.brr,applet.r,applet.r);
                    g.drawString("y",470,190+applet.brr);
                }
            }
            // Each step's sentence is drawn in the dark text colour, and then its keyword is drawn
            // again in a shape colour at the same baseline; x 44 and x 324 put that word over the
            // matching part of the sentence.
            if(applet.Ask>=1)
            {
                g.setFont(applet.FontSolutionText);
                g.setColor(applet.ColorSolutionText);
                g.drawString("Если для любых двух точек x и y,",5,293+applet.brr);
                g.drawString("принадлежащих множеству А,",5,308+applet.brr);
                g.drawString("Если существуют две точки x и y,",285,293+applet.brr);
                g.drawString("принадлежащие множеству B,",285,308+applet.brr);

                // The tint depends on fl, and this three-way choice repeats for each coloured
                // keyword below.
                if(applet.fl==1)
                {
                    g.setColor(applet.Color6_11);
                }
                if(applet.fl==2)
                {
                    g.setColor(applet.Color6_22);
                }
                if(applet.fl==0)
                {
                    g.setColor(applet.Color6_3);
                }
                g.drawString("для любых",44,293+applet.brr);

                if(applet.fl==1)
                {
                    g.setColor(applet.Color2_1);
                }
                if(applet.fl==2)
                {
                    g.setColor(applet.Color2_2);
                }
                if(applet.fl==0)
                {
                    g.setColor(applet.Color2_3);
                }
                g.drawString("существуют",324,293+applet.brr);
            }
            // Step 2 adds the second sentence line in both halves and tints "целиком" and "не
            // целиком" in the same way.
            if(applet.Ask>=2)
            {
                g.setFont(applet.FontSolutionText);
                g.setColor(applet.ColorSolutionText);
                g.drawString("отрезок [x,y] целиком содержится",5,323+applet.brr);
                g.drawString("в А,",5,338+applet.brr);
                g.drawString("такие что отрезок [x,y] не целиком",285,323+applet.brr);
                g.drawString("содержится в В,",285,338+applet.brr);

                if(applet.fl==1)
                {
                    g.setColor(applet.Color6_11);
                }
                if(applet.fl==2)
                {
                    g.setColor(applet.Color6_22);
                }
                if(applet.fl==0)
                {
                    g.setColor(applet.Color6_3);
                }
                g.drawString("целиком",98,323+applet.brr);

                if(applet.fl==1)
                {
                    g.setColor(applet.Color2_1);
                }
                if(applet.fl==2)
                {
                    g.setColor(applet.Color2_2);
                }
                if(applet.fl==0)
                {
                    g.setColor(applet.Color2_3);
                }
                g.drawString("не целиком",448,323+applet.brr);
            }
            // At step 3 the left text at baseline 338 is redrawn with a longer sentence that
            // starts at the same point as the step 2 "в А," and so continues it; a third line at
            // 353 completes both conclusions.
            if(applet.Ask>=3)
            {
                g.setFont(applet.FontSolutionText);
                g.setColor(applet.ColorSolutionText);
                g.drawString("в А, то множество А является",5,338+applet.brr);
                g.drawString("содержится в В, то множество B ",285,338+applet.brr);
                g.drawString("является невыпуклым. ",285,353+applet.brr);

                if(applet.fl==1)
                {
                    g.setColor(applet.Color6_11);
                }
                if(applet.fl==2)
                {
                    g.setColor(applet.Color6_22);
                }
                if(applet.fl==0)
                {
                    g.setColor(applet.Color6_3);
                }
                g.drawString("выпуклым. ",5,353+applet.brr);

                if(applet.fl==1)
                {
                    g.setColor(applet.Color2_1);
                }
                if(applet.fl==2)
                {
                    g.setColor(applet.Color2_2);
                }
                if(applet.fl==0)
                {
                    g.setColor(applet.Color2_3);
                }
                g.drawString("невыпуклым. ",354,353+applet.brr);
            }
        }
     }

     /**
      * Each click raises Ask by one and enables back. At Ask 3 forward is disabled, so buttons
      * alone never take Ask past 3; for example, a click at Ask 2 gives Ask 3 and disables
      * forward.
      */
     void jButton1_actionPerformed(ActionEvent e)
     {
        Ask++;
        jButton4.setEnabled(true);
        jPanel1.repaint();
        if(Ask==3)
        {jButton1.setEnabled(false);}
        else
        {jButton1.setEnabled(true);}
        jPanel1.repaint();
     }

     /**
      * Advances fl through 1, 2, 0 and back to 1, then restores the step-0 button state: forward
      * enabled and back disabled.
      */
     void jButton2_actionPerformed(ActionEvent e) {
         Ask=0;
         fl++;
         if(fl==3)
         {
             fl=0;
         }

         jButton1.setEnabled(true);
         jButton4.setEnabled(false);
         jPanel1.repaint();
     }

     /**
      * Changes state only when Ask equals 4.
      */
     void jPanel1_mouseClicked(MouseEvent e) {
         if(Ask==4)
         {jButton1.setEnabled(false);
             jPanel1.repaint();}

     }

     /**
      * Ask never goes below 0 here. Forward is re-enabled after any step back because Ask is then
      * below 4, and back is disabled again once Ask returns to 0, e.g. from 1 to 0.
      */
     void jButton4_actionPerformed(ActionEvent e) {
         if(Ask>0)
         {
             Ask--;
         }
         if(Ask<4)
         {
             jButton1.setEnabled(true);
         }
         if(Ask==0)
         {
             jButton4.setEnabled(false);
         }
         jPanel1.repaint();
     }
}
