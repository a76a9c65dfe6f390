package norveRix;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

public class norveRix_2 extends JApplet {
  int step = 0;      //Счетчик для отображения заданий
  int next1 = 1;
  int br;        //Номер текущего экрана
  int t1,t2,t3,t4,t5;    //Переменные состояния ответов
  int s=0;     //Переменная фиксации захвата переключателя
  int p=0;  //Фиксация нажатой кнопки
  int r=0;     //Переменная захвата вершин
  //Переменные счетчики
  int step1=1;
  int l1=0;
  int l4=0;
  int l5=0;
  int fl=0;
  //Координаты захваченной точки и вершин
  int ok=0,ok1=0,ok2=0,ok3=0,ok4=0,ok5=0,ok6=0,ok7=0,ok8=0,ok9=0;
  //Массив для подсчета ошибок
  int mist[]= new int[6];
  //Массив для запоминания результатов
  int km_Know[]=new int[6];
  //Массив для запоминания результатов
  int km_Under[]=new int[5];
  JButton jbtnNext1 = new JButton();
  JCheckBox jCkb1 = new JCheckBox();
  JCheckBox jCkb2 = new JCheckBox();
  JCheckBox jCkb3 = new JCheckBox();
  JCheckBox jCkb4 = new JCheckBox();
  JCheckBox jCkb5 = new JCheckBox();
  JCheckBox jCkb6 = new JCheckBox();
  JRadioButton jrbn1 = new JRadioButton();
  JRadioButton jrbn2 = new JRadioButton();
  JRadioButton jrbn4 = new JRadioButton();
  JRadioButton jrbn5 = new JRadioButton();
  void jPnlMain_mousePressed(MouseEvent e) {
    // step1 drops back to 1 on every press here unless it is 4.
    if (br==1&&step1!=4) { //Если экран выбора переключателей
      step1=1;
      if (e.getX()>170&&e.getX()<460) {
        if (e.getY()>330&&e.getY()<360)  s=1;  //a
        if (e.getY()>360&&e.getY()<390)  s=2;  //b
        if (e.getY()>390&&e.getY()<410)  s=3;  //c
        if (e.getY()>410&&e.getY()<440)  s=4;  //d
      }
      //Если нажали переключатель
      if (s!=0) {
        //Переключатель 1
        if ((ok3==0||ok!=2)&&e.getX()>30&&e.getX()<310&&e.getY()>270&&e.getY()<300) r=1;
        //Переключатель 2
        if ((ok3==0||ok1!=3)&&e.getX()>350&&e.getX()<640&&e.getY()>270&&e.getY()<300) r=2;
      }
    }
    if (br==4||br==7) { //Если экран выбора переключателей
      if (next1==1) {
        if (t1!=4) {
          //Переключатель 1
          if (e.getX()>=20&&e.getX()<=220&&e.getY()>=70&&e.getY()<=270) t1=1;
          //Переключатель 2
          if (e.getX()>=235&&e.getX()<=435&&e.getY()>=70&&e.getY()<=270) t1=2;
          //Переключатель 3
          if (e.getX()>=450&&e.getX()<=650&&e.getY()>=70&&e.getY()<=270) t1=3;
        }
        //действия с массивами
        if (t1==2&&br==4) mist[0]=0; else mist[0]=1;
        // This line alone sets mist[0]: 0 only when br is 4 and t1 is 2 or 3, otherwise 1.
        if (t1!=2&&t1!=3||br!=4) mist[0]=1; else mist[0]=0;
        // The score is kept only while it is still -1, so later presses cannot change it.
        if (br==4&&km_Under[0]==-1) km_Under[0]=mist[0];
        // Stored once, only while fl is 0.
        if (br==7&&km_Know[4]==-1&&fl==0) km_Know[4]=mist[0]+mist[1]+mist[2];
      }else {
        if (step1!=4) {//Если экран выбора переключателей
          step1=1;
          if (e.getX()>130&&e.getX()<500) {
            if (e.getY()>360&&e.getY()<380)  s=1;  //a
            if (e.getY()>380&&e.getY()<400)  s=2;  //b
            if (e.getY()>400&&e.getY()<420)  s=3;  //c
            if (e.getY()>420&&e.getY()<450)  s=4;  //d
          }
          //Если нажали переключатель
          if (s!=0) {
            //Переключатель 1
            if ((ok3==0||ok!=4)&&e.getX()>20&&e.getX()<220&&e.getY()>280&&e.getY()<330) r=1;
            //Переключатель 2
            if ((ok3==0||ok1!=3)&&e.getX()>450&&e.getX()<650&&e.getY()>280&&e.getY()<330) r=2;
            //Переключатель 3
            if ((ok3==0||ok1!=2)&&e.getX()>230&&e.getX()<430&&e.getY()>280&&e.getY()<330) r=3;
          }
        }
      }
    }
    if (br==5&&step1!=4) { //Если экран выбора переключателей
      step1=1;
      if (e.getX()>170&&e.getX()<490) {
        if (e.getY()>280&&e.getY()<300)  s=1;  //a
        if (e.getY()>300&&e.getY()<320)  s=2;  //b
        if (e.getY()>320&&e.getY()<340)  s=3;  //c
        if (e.getY()>340&&e.getY()<360)  s=4;  //d
        if (e.getY()>360&&e.getY()<380)  s=5;  //e
        if (e.getY()>380&&e.getY()<400)  s=6;  //f
      }
      //Если нажали переключатель
      if (s!=0) {
        //Переключатель 1
        if ((ok3==0||ok!=4)&&e.getX()>310&&e.getX()<630&&e.getY()>80&&e.getY()<130) r=1;
        //Переключатель 2
        if ((ok3==0||ok1!=1)&&e.getX()>310&&e.getX()<630&&e.getY()>140&&e.getY()<190) r=2;
        //Переключатель 3
        if ((ok3==0||ok2!=5)&&e.getX()>310&&e.getX()<630&&e.getY()>200&&e.getY()<250) r=3;
      }
    }
    if ((br==8||br==10)&&r!=1) {
      ok=e.getX(); ok1=e.getY();
      //Если нажали вершину
      if (e.getX()>=50&&e.getX()<=620) {
        // Snaps the press to a home slot only while that item still sits at its start, e.g.
        // (50,320).
        if (e.getY()>=310&&e.getY()<=330&&ok2==50&&ok3==320)  {ok=50; ok1=320;   t1=1;}
        if (e.getY()>=340&&e.getY()<=360&&ok4==50&&ok5==350)  {ok=50; ok1=350;   t1=1;}
        if (e.getY()>=370&&e.getY()<=390&&ok6==50&&ok7==380)  {ok=50; ok1=380;   t1=1;}
        if (e.getY()>=400&&e.getY()<=420&&ok8==50&&ok9==410)  {ok=50; ok1=410;   t1=1;}
      }
      // Hit test for the item whose start is (ok2,ok3). At y 290 or lower on screen the band is
      // 575 wide and 20 high. Higher up it is 287 wide and reaches from y-10 to y+30. Example:
      // start (50,320) catches presses with x 50..625 and y 310..330. The four tests run in order,
      // so where bands overlap the last match sets s and t2/t3.
      if ((ok>=ok2&&(ok<=ok2+575&&ok3>=290&&ok1>=ok3-10&&ok1<=ok3+10||ok<=ok2+287&&ok3<290&&ok1>=ok3-10&&ok1<=ok3+30)))  {t2=ok2;  t3=ok3;  s=1;}
      if ((ok>=ok4&&(ok<=ok4+575&&ok5>=290&&ok1>=ok5-10&&ok1<=ok5+10||ok<=ok4+287&&ok5<290&&ok1>=ok5-10&&ok1<=ok5+30)))  {t2=ok4;  t3=ok5;  s=2;}

      if ((ok>=ok6&&(ok<=ok6+575&&ok7>=290&&ok1>=ok7-10&&ok1<=ok7+10||ok<=ok6+287&&ok7<290&&ok1>=ok7-10&&ok1<=ok7+30)))  {t2=ok6;  t3=ok7;  s=3;}
      if ((ok>=ok8&&(ok<=ok8+575&&ok9>=290&&ok1>=ok9-10&&ok1<=ok9+10||ok<=ok8+287&&ok9<290&&ok1>=ok9-10&&ok1<=ok9+30)))  {t2=ok8;  t3=ok9;   s=4;}
      // A press in an item's band outside the home area also arms dragging, using the coordinates
      // just matched above.
      if (!(e.getX()>=50&&e.getX()<=620&&e.getY()>=310&&e.getY()<=420)&&e.getX()>=t2&&(e.getX()<=t2+575&&ok1>=290||e.getX()<=t2+287&&ok1<290)&&e.getY()>=t3-10&&(e.getY()<=t3+10&&ok1>=290||e.getY()<=t3+30&&ok1<290))  t1=1;
    }
    // Clears jCkb6 once. p stays 1 until a press on jCkb6 sets it again.
    if (step==11&&e.getX()>=538&&e.getX()<=553&&e.getY()>=103&&e.getY()<=118&&p==0) {
      jCkb6.setSelected(false);
      p=1;
    }
    this.repaint();
  }
  void jPnlMain_mouseReleased(MouseEvent e) {
    if ((br==8||br==10)&&r!=1) {
      // Dropping inside either box places the item. x snaps to 25 or 355, and y is capped at 260.
      if ((ok>=20&&ok<=320||ok>=350&&ok<=650)&&ok1>=100&&ok1<=290) {
        if (ok>=20&&ok<=320)  ok=25;
        if (ok>=350&&ok<=650)  ok=355;
        if (ok1>=260)    ok1=260;
        // The grabbed item is found by matching its old coordinates, so every item at that spot is
        // updated.
        if (t2==ok2&&t3==ok3) {
          ok2=ok;  ok3=ok1;
        }
        if (t2==ok4&&t3==ok5) {
          ok4=ok;  ok5=ok1;
        }
        if (t2==ok6&&t3==ok7) {
          ok6=ok;  ok7=ok1;
        }
        if (t2==ok8&&t3==ok9) {
          ok8=ok;  ok9=ok1;
        }
      }
      else {
        // A drop outside the boxes puts the item back where it was.
        if (t2==ok2&&t3==ok3)  {ok=ok2;  ok1=ok3;}
        if (t2==ok4&&t3==ok5)  {ok=ok4;  ok1=ok5;}
        if (t2==ok6&&t3==ok7)  {ok=ok6;  ok1=ok7;}
        if (t2==ok8&&t3==ok9)  {ok=ok8;  ok1=ok9;}
      }
      // Clearing t1 stops any drag until the next press arms one.
      t2=0;
      t3=0;
      t1=0;
      this.repaint();
    }
  }
  void jPnlMain_mouseMoved(MouseEvent e) {
  }
  void jPnlMain_mouseDragged(MouseEvent e) {
    if ((br==8||br==10)&&r!=1) {
      if (t1==1) {
        // While dragging, y stays within 10..460.
        if (e.getY()<=460&&e.getY()>=10)  ok1=e.getY();
        else if (e.getY()>460)  ok1=460;
        else    ok1=10;
        // Each else pairs with the inner x test. Below y 290, x stops at 90. At y 290 and above, x
        // stops at 380.
        if (e.getY()>290)  if (e.getX()<=90)  ok=e.getX();
        else    ok=90;
        if (e.getY()<=290)  if (e.getX()<=380)  ok=e.getX();
        else    ok=380;
        // x never goes left of 5.
        if (e.getX()<5)  ok=5;
      }
      this.repaint();
    }
  }

  void jrbn1_mousePressed(MouseEvent e) {
    if ((br==6||br==3)&&jrbn1.isEnabled()) {
      repaint();
      if (step1==1) t1=0;
      if (step1==2) t2=1;
      if (step1==3) t3=1;
      if (step1==4) t4=0;
      if (step1==5) t5=1;

      // One answer per step: both buttons lock. From step 5 on, Next stays disabled.
      next1=0;
      jbtnNext1.setEnabled(true);
      if (step1<5)  jbtnNext1.setVisible(true);
      else    jbtnNext1.setEnabled(false);
      jrbn1.setSelected(true);
      jrbn1.setEnabled(false);
      jrbn2.setEnabled(false);
    }
    if ((br==9||br==1)&&l1==0) {
      // t1 changes only while jrbn1 is still enabled.
      if (jrbn1.isEnabled())    t1=2;
      jrbn1.setSelected(true);
      this.repaint();
    }
  }
  void jrbn2_mousePressed(MouseEvent e) {
    if ((br==6||br==3)&&jrbn1.isEnabled()) {
      if (step1==1) t1=1;
      if (step1==2) t2=0;
      if (step1==3) t3=0;
      if (step1==4) t4=1;
      if (step1==5) t5=0;

      next1=0;
      jbtnNext1.setEnabled(true);
      if (step1<5)  jbtnNext1.setVisible(true);
      else    jbtnNext1.setEnabled(false);
      jrbn2.setSelected(true);
      jrbn1.setEnabled(false);
      jrbn2.setEnabled(false);
    }
    if (br==9||br==1) {
      if (jrbn1.isEnabled())    t1=1;
      jrbn2.setSelected(true);
    }
    repaint();
  }
  void jrbn4_mousePressed(MouseEvent e) {
    if ((br==9||br==1)&&l4==0) {
      if (jrbn1.isEnabled())   t1=2;
      jrbn4.setSelected(true);
      this.repaint();
    }
  }
  void jrbn5_mousePressed(MouseEvent e) {
    if ((br==9||br==1)&&l5==0) {
      if (jrbn1.isEnabled())   t1=2;
      jrbn5.setSelected(true);
      this.repaint();
    }
  }

  void jCkb6_mousePressed(MouseEvent e) {
    if (step==11) {
      // Selection toggles on release, so this reads the state before the click.
      if (jCkb6.isSelected())  p=1;
      else p=0;
      this.repaint();
    }
  }
  void jCkb1_mousePressed(MouseEvent e) {
    if (br==2&&jCkb1.isEnabled()) {
      // Unselected at press time means the box is about to become selected.
      if (!jCkb1.isSelected())   t1=1;
      else t1=0;
      repaint();
    }
  }
  void jCkb2_mousePressed(MouseEvent e) {
    if (jCkb2.isEnabled()) {
      if (!jCkb2.isSelected())   t2=1;
      else t2=0;
      repaint();
    }
  }
  void jCkb3_mousePressed(MouseEvent e) {
    if (jCkb3.isEnabled()) {
      if (!jCkb3.isSelected()) t3=1;
      else t3=0;
      repaint();
    }
  }
  void jCkb4_mousePressed(MouseEvent e) {
    if (jCkb4.isEnabled()) {
      if (!jCkb4.isSelected()) t4=1;
      else t4=0;
      repaint();
    }
  }
  void jCkb5_mousePressed(MouseEvent e) {
    if (jCkb5.isEnabled()) {
      if (!jCkb5.isSelected()) t5=1;
      else t5=0;
      repaint();
    }
  }
  void jtfdx1_keyTyped(KeyEvent e) {
    if (br==9&&step1==2) {
      // Digits, '.' and '-' add to the count and backspace subtracts. Any other key is blanked and
      // consumed, so it never reaches the field.
      if (e.getKeyChar()>='0'&&e.getKeyChar()<='9'||e.getKeyChar()=='.'||e.getKeyChar()=='-') t2++;
      else if (e.getKeyChar()=='\b') t2--;
      else {
        e.setKeyChar(' ');
        e.consume();
      }
    }
    // Repaints on every key, on any screen.
    repaint();
  }
  void jtfdx2_keyTyped(KeyEvent e) {
    if (br==9&&step1==2) {
      if (e.getKeyChar()>='0'&&e.getKeyChar()<='9'||e.getKeyChar()=='.'||e.getKeyChar()=='-')  t3++;
      else if (e.getKeyChar()=='\b') t3--;
      else {
        e.setKeyChar(' ');
        e.consume();
      }
    }
    repaint();
  }
  void jtfdx3_keyTyped(KeyEvent e) {
    if (br==9&&step1==2) {
      if (e.getKeyChar()>='0'&&e.getKeyChar()<='9'||e.getKeyChar()=='.'||e.getKeyChar()=='-')  t4++;
      else if (e.getKeyChar()=='\b') t4--;
      else {
        e.setKeyChar(' ');
        e.consume();
      }
    }
    repaint();
  }
  void jtfdx4_keyTyped(KeyEvent e) {
    if (br==9&&step1==2) {
      if (e.getKeyChar()>='0'&&e.getKeyChar()<='9'||e.getKeyChar()=='.'||e.getKeyChar()=='-')  t5++;
      else if (e.getKeyChar()=='\b')  t5--;
      else {
        e.setKeyChar(' ');
        e.consume();
      }
    }
    repaint();
  }
}
