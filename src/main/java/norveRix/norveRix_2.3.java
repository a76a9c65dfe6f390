package norveRix;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Quiz applet: holds the quiz state fields and the handlers for the navigation,
 * reset and check buttons, which update the answer flags and controls.
 */
public class norveRix_2 extends JApplet {

    int step=0, step1=1, next=1, next1=1, br;
    int[] km_Know=new int[6];
    int[] km_Under=new int[5];
    int s=0,r=0,l1=0,l2=0,l3=0,l4=0,l5=0,l6=0,
        i,kolmist=0,fl=0,tt1=0,ok=0,ok1=0,ok2=0,
        ok3=0,ok4=0,ok5=0,ok6=0,ok7=0,ok8=0,ok9=0,fl1=0,fl2=0,fl3=0,fl4=0,f=0,kolmist1=0;

    int[] mist=new int[6];

    int km_Know1=0,km_Calc1=0,km_App1=0,km_Under1=0;

    int[] km_Calc=new int[1];
    int[] km_App=new int[1];

    int t1,t2,t3,t4,t5,t6,t7,t8,t9;

    JButton jbtnNext = new JButton();
    JButton jbtnNext1 = new JButton();
    JButton jbtnProv = new JButton();

    JCheckBox jCkb1 = new JCheckBox();
    JCheckBox jCkb2 = new JCheckBox();
    JCheckBox jCkb3 = new JCheckBox();
    JCheckBox jCkb4 = new JCheckBox();
    JCheckBox jCkb5 = new JCheckBox();
    JCheckBox jCkb6 = new JCheckBox();
//-----------------------------------------------------------------------------------
    JRadioButton jrbn1 = new JRadioButton();
    JRadioButton jrbn2 = new JRadioButton();
    JRadioButton jrbn3 = new JRadioButton();
    JRadioButton jrbn4 = new JRadioButton();
    JRadioButton jrbn5 = new JRadioButton();
//-----------------------------------------------------------------------------------
    JTextField jtfdx1 = new JTextField();
    JTextField jtfdx2 = new JTextField();
    JTextField jtfdx3 = new JTextField();
    JTextField jtfdx4 = new JTextField();
    
    Color clr_rbn=new Color(0,0,145);
//-----------------------------------------------------------------------------------

    //-----------------------------------------------------------------------------------
    void jbtnNext_actionPerformed(ActionEvent e) {
        // step stops at 11. Once it is there, the reset block is skipped and presses only tick
        // jCkb6 again.
        if (step<11) step++;
        if (step<11) {
            next=1;
            next1=1;
            // Clears the per-question answers, error marks and flags. The km_ score arrays are
            // left alone, so results carry across questions.
            for (i=0;i<6;i++) mist[i]=0;
            step1=1; t1=0; t2=0; t3=0; t4=0; t5=0; t6=0; t7=0; t8=0; t9=0; r=0;
            ok=0; ok1=0; ok2=0; ok3=0; ok4=0; ok5=0; ok6=0; ok7=0; ok8=0; ok9=0;
            s=0; l1=0; l2=0; l3=0; l4=0; l5=0; l6=0; fl=0; fl1=0; fl2=0; fl3=0; fl4=0; f=0;
            jbtnNext.setEnabled(false);

            jbtnNext1.setVisible(false);

            jrbn1.setVisible(false); jrbn1.setSelected(false); jrbn1.setEnabled(true); jrbn1.setForeground(clr_rbn);
            jrbn2.setVisible(false); jrbn2.setSelected(false); jrbn2.setEnabled(true); jrbn2.setForeground(clr_rbn);
            jrbn4.setVisible(false); jrbn4.setSelected(false); jrbn4.setEnabled(true); jrbn4.setForeground(clr_rbn);
            jrbn5.setVisible(false); jrbn5.setSelected(false); jrbn5.setEnabled(true); jrbn5.setForeground(clr_rbn);
            jrbn4.setText(""); jrbn5.setText("");
            jrbn1.setText("Да"); jrbn2.setText("Нет"); jrbn3.setSelected(true);

            jbtnProv.setVisible(false); jbtnProv.setEnabled(true);
            jCkb1.setVisible(false); jCkb1.setSelected(false); jCkb1.setEnabled(true);
            jCkb2.setVisible(false); jCkb2.setSelected(false); jCkb2.setEnabled(true);
            jCkb3.setVisible(false); jCkb3.setSelected(false); jCkb3.setEnabled(true);
            jCkb4.setVisible(false); jCkb4.setSelected(false); jCkb4.setEnabled(true);
            jCkb5.setVisible(false); jCkb5.setSelected(false); jCkb5.setEnabled(true);


            jrbn1.setBounds(new Rectangle(270, 437, 50, 18));
            jrbn2.setBounds(new Rectangle(340, 437, 50, 18));
            jCkb1.setBounds(new Rectangle(40, 107, 17, 17));

            jtfdx1.setVisible(false); jtfdx1.setEnabled(true); jtfdx1.setText("");
            jtfdx2.setVisible(false); jtfdx2.setEnabled(true); jtfdx2.setText("");
            jtfdx3.setVisible(false); jtfdx3.setEnabled(true); jtfdx3.setText("");
            jtfdx4.setVisible(false); jtfdx4.setEnabled(true); jtfdx4.setText("");

            jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
        }
        if (step==11) jCkb6.setSelected(true);

        repaint();
    }

    //-----------------------------------------------------------------------------------
    void jbtnNew_actionPerformed(ActionEvent e) {
        repaint();
        // -1 marks a score slot as not yet recorded. Most checks write a slot only while it is -1,
        // so the first scored attempt stays.
        for (i=0;i<6;i++) km_Know[i]=-1;
        for (i=0;i<5;i++) km_Under[i]=-1;
        for (i=0;i<6;i++) mist[i]=0;
        km_App[0]=-1; km_Calc[0]=-1;
        km_Know1=0; km_Under1=0; km_Calc1=0; km_App1=0; kolmist=0; kolmist1=0;
        next1=1; next=1; s=0; r=0;
        // Unlike Next, this sets step1 to 0 rather than 1.
        step=0; step1=0; fl=0; fl1=0; fl2=0; fl3=0; fl4=0; ok=0; ok1=0; ok2=0; ok3=0; ok4=0; ok5=0; ok6=0;
        ok7=0; ok8=0; ok9=0; f=0;
        jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
        jCkb1.setBounds(new Rectangle(40, 107, 17, 17));
        jbtnProv.setEnabled(true);
        jbtnNext.setEnabled(true);
        jrbn1.setSelected(false); jrbn2.setSelected(false);

        jbtnProv.setVisible(false);
        jbtnNext1.setVisible(false);

        jrbn1.setVisible(false); jrbn1.setForeground(clr_rbn);
        jrbn2.setVisible(false); jrbn2.setForeground(clr_rbn);
        jrbn3.setSelected(true); jrbn1.setEnabled(true); jrbn2.setEnabled(true);


        jCkb1.setVisible(false); jCkb1.setSelected(false); jCkb1.setEnabled(true);
        jCkb2.setVisible(false); jCkb2.setSelected(false); jCkb2.setEnabled(true);
        jCkb3.setVisible(false); jCkb3.setSelected(false); jCkb3.setEnabled(true);
        jCkb4.setVisible(false); jCkb4.setSelected(false); jCkb4.setEnabled(true);
        jCkb5.setVisible(false); jCkb5.setSelected(false); jCkb5.setEnabled(true);
        jCkb6.setVisible(false); jCkb6.setSelected(false); jCkb6.setEnabled(true);

        jrbn4.setText(""); jrbn5.setText("");
        jrbn1.setText("Да"); jrbn2.setText("Нет");

        jrbn4.setVisible(false); jrbn4.setSelected(false); jrbn4.setEnabled(true); jrbn4.setForeground(clr_rbn);
        jrbn5.setVisible(false); jrbn5.setSelected(false); jrbn5.setEnabled(true); jrbn5.setForeground(clr_rbn);

        jrbn1.setBounds(new Rectangle(270, 437, 50, 18));
        jrbn2.setBounds(new Rectangle(340, 437, 50, 18));

        jtfdx1.setVisible(false); jtfdx1.setEnabled(true); jtfdx1.setText("");
        jtfdx2.setVisible(false); jtfdx2.setEnabled(true); jtfdx2.setText("");
        jtfdx3.setVisible(false); jtfdx3.setEnabled(true); jtfdx3.setText("");
        jtfdx4.setVisible(false); jtfdx4.setEnabled(true); jtfdx4.setText("");

      t1=0; t2=0; t3=0; t4=0; t5=0; t6=0; t7=0; t8=0; t9=0;
      l1=0; l2=0; l3=0; l4=0; l5=0; l6=0;
    }

    //-----------------------------------------------------------------------------------
    void jbtnNext1_actionPerformed(ActionEvent e) {
        repaint();

        // Clears the Да/Нет choice and sets next1 back to 1 before moving to the next sub-step.
        jrbn1.setEnabled(true); jrbn2.setEnabled(true); jrbn1.setSelected(false); jrbn2.setSelected(false);
        jrbn3.setSelected(true);
        next1=1;
        step1++;
        jbtnNext1.setEnabled(false);

    }
    //-----------------------------------------------------------------------------------

    void jbtnProv_actionPerformed(ActionEvent e) {
        //Проверка ответов:
        //========================================================
        if (br==1) {
          if (next1==1) {
             // t1==2 gives ok=1 and t1==1 gives ok=2. Any other t1 gives ok=3, which records
             // nothing.
             if (t1==2) ok=1; else if (t1==1) ok=2; else ok=3;
             if (ok!=3 && km_Under[4]==-1) {
                if (ok==1) km_Under[4]=1; if (ok==2) km_Under[4]=0; }
          }
          if (next1==2) {
              if (ok==4 && ok1==2) step1=2; else step1=3;
              // Nothing answered yet (s, r, ok and ok1 all 0) forces step1=5, which also sets
              // fl=1.
              if (s==0 && r==0 && ok==0 && ok1==0) step1=5;
              // fl=1: the answer is incomplete and no score is recorded
              if (step1==5 || (step1!=1 && (ok==0 || ok1==0))) fl=1; else fl=0;
              if (km_Know[0]==-1 && fl==0) km_Know[0]=mist[0]+mist[1];
          }
        }
        if (br==2) {
           r=1; step1=2;
           // step1 becomes 3 only for this exact pattern. Otherwise l1..l3 mark which of t2, t4
           // and t5 were 1.
           if ((t1!=1) && (t2==1) && (t3!=1) && (t4==1) && (t5==1)) step1=3;
           if (t2==1 && step1!=3) l1=1;
           if (t4==1 && step1!=3) l2=1;
           if (t5==1 && step1!=3) l3=1;
           s=1;
           // Recomputed while the slot is unset, and also on every check where t1 or t3 is not 2.
           if (km_Know[1]==-1 || t3!=2 || t1!=2) {
               // jCkb2, jCkb4 and jCkb5 count as correct when ticked, and jCkb1 and jCkb3 when
               // clear. km_Know[1] is the number of wrong boxes, 0 to 5. For example, ticking 1,
               // 2, 4 and 5 gives 1.
               if (jCkb1.isSelected()) mist[0]=1; else mist[0]=0;
               if (!jCkb2.isSelected()) mist[1]=1; else mist[1]=0;
               if (jCkb3.isSelected()) mist[2]=1; else mist[2]=0;
               if (!jCkb4.isSelected()) mist[3]=1; else mist[3]=0;
               if (!jCkb5.isSelected()) mist[4]=1; else mist[4]=0;
               km_Know[1]=mist[0]+mist[1]+mist[2]+mist[3]+mist[4];
           }
        }
        if (br==4 && next1==2) {
              if (ok==4 && ok1==3) step1=2; else step1=3;
              if (s==0 && r==0 && ok==0 && ok1==0) step1=5;
              if (step1==5 || (step1!=1 && (ok==0 || ok1==0))) fl=1; else fl=0;
              if (km_Know[5]==-1 && fl==0) km_Know[5]=mist[0]+mist[1];
          }
        if (br==5) {
              // Three-part answer: ok, ok1 and ok2 must all be set for fl to be 0.
              if (ok==4 && ok1==1 && ok2==5) step1=2; else step1=3;
              if (s==0 && r==0 && ok==0 && ok1==0 && ok2==0) step1=5;
              if (step1==5 || (step1!=1 && (ok==0 || ok1==0 || ok2==0))) fl=1; else fl=0;
              if (km_Know[3]==-1 && fl==0) km_Know[3]=mist[0]+mist[1]+mist[2];
          }
        if (br==7 && next1==2) {
              if (tt1==1) if (ok==4 && ok1==3) step1=2; else step1=3;
                 if (tt1==3) if (ok==4 && ok2==3) step1=2; else step1=3;
              if (tt1==1 && s==0 && r==0 && ok==0 && ok1==0) step1=5;
              if (tt1==3 && s==0 && r==0 && ok==0 && ok2==0) step1=5;
              if ((tt1==1 && step1==5) || (step1!=5 && step1!=1 && (ok==0 || ok1==0))) fl=1; else fl=0;
              if ((tt1==3 && step1==5) || (step1!=5 && step1!=1 && (ok==0 || ok2==0))) fl=1; else fl=0;
              if (km_Know[4]==-1 && fl==0) km_Know[4]=mist[0]+mist[1];
          }
        //==================================================
        if (br==8) {
            // Any of ok3, ok5, ok7 or ok9 at 290 or more sets fl=1, so r=2 and no score is
            // recorded.
            if (ok3<290 && ok5<290 && ok7<290 && ok9<290) fl=0; else fl=1;
            // Bounds are inclusive. For example, ok2=400, ok4=300, ok6=350 and ok8=350 give r=1.
            if (ok2>=350 && ok4<=350 && ok6<=350 && ok8>=350 && fl==0) r=1; else r=2;
            if (fl==0 && km_Under[2]==-1) km_Under[2]=mist[0]+mist[1]+mist[2]+mist[3];
        }
        //==================================================
        if (br==9) {
            if (step1==1) {
               if (t1==2) ok=1; else if (t1==1) ok=2; else ok=3;
               if (ok!=3 && km_App[0]==-1) {
               if (ok==1) km_App[0]=1; if (ok==2) km_App[0]=0; }
            }
            if (step1==2) {
               // The && short-circuits, so the fields are parsed only when t2..t5 are all nonzero.
               // An empty or non-numeric field then throws NumberFormatException, leaving t1
               // unchanged. The fields are compared as floats, so "2.0" matches 2.
               if ((t2!=0) && (t3!=0) && (t4!=0) && (t5!=0) && Float.parseFloat(jtfdx1.getText())==2
               && Float.parseFloat(jtfdx2.getText())==1
               && Float.parseFloat(jtfdx3.getText())==3
               && Float.parseFloat(jtfdx4.getText())==3 ) t1=1; else t1=2;
               // fl=1 only for a wrong answer with some of t2..t5 still 0. A wrong but complete
               // answer is still scored.
               if ((t1==2) && ((t2==0) || (t3==0) || (t4==0) || (t5==0))) fl=1; else fl=0;
               if (fl==0 && km_Calc[0]==-1) km_Calc[0]=mist[0]+mist[1]+mist[2]+mist[3];
            }
        }
        if (br==10) {
            if (ok3<290 && ok5<290 && ok7<290 && ok9<290) fl=0; else fl=1;
            // Same as br==8 except ok2 must be at most 350 and ok4 at least 350.
            if (ok2<=350 && ok4>=350 && ok6<=350 && ok8>=350 && fl==0) r=1; else r=2;
            if (fl==0 && km_Under[3]==-1)  km_Under[3]=mist[0]+mist[1]+mist[2]+mist[3];
        }

        repaint();
    }
}
