/*
 * Drives the norveRix_2 applet through its ten-question test the way a user would. Presses, drags,
 * button clicks and typed keys go through Host on the event thread, and after each input the panel
 * is painted and its drawn strings are joined into one text for the assertions. The applet chooses
 * the order of the questions, so solve() reads a.br, the question on screen, and replays that
 * question's right answer from fixed screen coordinates. goTo answers questions until a wanted one
 * appears. Several tests also read the applet's counters directly.
 */
package norveRix;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import host.Host.Drawn;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.List;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class norveRix_2Test {
  /**
   * JUnit builds a new test instance for each test method, so every test starts from a freshly
   * initialised 670 by 520 applet.
   */
  final norveRix_2 a = Host.start(new norveRix_2(), 670, 520);

  /** Swing paints the panel after every input; the test's logic runs there. */
  String paint() {
    return Host.text(Host.paint(a.jPn1Main));
  }

  String press(int x, int y) {
    Host.mouse(a.jPn1Main, MouseEvent.MOUSE_PRESSED, x, y);
    Host.mouse(a.jPn1Main, MouseEvent.MOUSE_RELEASED, x, y);
    return paint();
  }

  static boolean right(String shown) {
    // "Правильно" is also a substring of "Неправильно", so the second test is what tells a right
    // verdict from a wrong one.
    return shown.contains("Правильно") && !shown.contains("Неправильно");
  }

  String prov() {
    Host.on(a.jbtnProv::doClick);
    return paint();
  }

  String next() {
    Host.on(a.jbtnNext::doClick);
    return paint();
  }

  String pick(JRadioButton rb) {
    Host.click(rb, 5, 5);
    return paint();
  }

  /** Clicks an entry of the list at (250, listY), then the field at (x, y). */
  void place(int listY, int x, int y) {
    press(250, listY);
    press(x, y);
  }

  /** Drags a statement of questions 8 and 10 from (x0, y0) to (x1, y1). */
  void dragStatement(int x0, int y0, int x1, int y1) {
    Host.drag(a.jPn1Main, x0, y0, x1, y1);
    paint();
  }

  /** Types into a field as its focused keyboard would: the key listeners first, then the text. */
  void type(JTextField field, String text) {
    for (char c : text.toCharArray())
      Host.on(() -> {
        KeyEvent e = new KeyEvent(field, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0,
            KeyEvent.VK_UNDEFINED, c);
        for (KeyListener l : field.getKeyListeners()) l.keyTyped(e);
        if (!e.isConsumed()) field.setText(field.getText() + e.getKeyChar());
      });
    paint();
  }

  /** Yes/no for the five statements of questions 3 and 6. */
  void yesNo(boolean... yes) {
    for (int k = 0; k < yes.length; k++) {
      String shown = pick(yes[k] ? a.jrbn1 : a.jrbn2);
      assertTrue(right(shown), "statement " + (k + 1) + " of question " + a.br);
      // After the fifth statement there is no next one, so jbtnNext1 is pressed only between
      // statements.
      if (k < 4) {
        assertTrue(a.jbtnNext1.isVisible());
        Host.on(a.jbtnNext1::doClick);
        paint();
      }
    }
  }

  /** Question 9 right up to its check, with first typed into its first field. */
  void answerNine(String first) {
    pick(a.jrbn2);
    prov();
    type(a.jtfdx1, first);
    type(a.jtfdx2, "1");
    type(a.jtfdx3, "3");
    type(a.jtfdx4, "3");
  }

  /** Answers the question on screen right and returns what the last paint showed. */
  String solve() {
    // a.br names the question on screen, not the step; each case replays fixed coordinates of list
    // entries, fields, pictures or statements for that question.
    switch (a.br) {
      case 1:
        pick(a.jrbn2);
        prov();
        place(425, 100, 285);
        place(375, 400, 285);
        return prov();
      case 2:
        Host.click(a.jCkb2, 5, 5);
        Host.click(a.jCkb4, 5, 5);
        Host.click(a.jCkb5, 5, 5);
        paint();
        return prov();
      case 3:
      case 6:
        yesNo(false, true, true, false, true);
        return paint();
      case 4:
        press(300, 150);
        place(435, 100, 300);
        place(410, 500, 300);
        return prov();
      case 5:
        place(350, 400, 105);
        place(290, 400, 165);
        place(370, 400, 225);
        return prov();
      case 7:
        press(300, 150);
        place(435, 100, 300);
        place(410, 500, 300);
        return prov();
      case 8:
        // The statements start stacked at x 60 between y 320 and 410. Question 8 sends those at
        // 320 and 410 to x 370 and those at 350 and 380 to x 100; question 10 sends 320 and 380 to
        // x 100 and 350 and 410 to x 370.
        dragStatement(60, 320, 370, 120);
        dragStatement(60, 410, 370, 200);
        dragStatement(60, 350, 100, 120);
        dragStatement(60, 380, 100, 200);
        return prov();
      case 9:
        answerNine("2");
        return prov();
      case 10:
        dragStatement(60, 320, 100, 120);
        dragStatement(60, 350, 370, 120);
        dragStatement(60, 380, 100, 200);
        dragStatement(60, 410, 370, 200);
        return prov();
      default:
        throw new AssertionError("no question " + a.br);
    }
  }

  /** Goes on until question br is on screen, answering the ones before it right. */
  void goTo(int br) {
    paint();
    String shown = next();
    while (a.br != br) {
      // Once step 10 has passed without the wanted question, that question can no longer come, so
      // the loop fails rather than running into the results.
      assertTrue(a.step < 10, "question " + br + " never came");
      assertTrue(right(solve()), "question " + a.br);
      shown = next();
    }
    assertTrue(shown.contains("Вопрос " + a.step + " из 10"), shown);
  }

  @Test
  void allTenQuestionsAnsweredRightEndWithNoMistakes() {
    assertTrue(paint().contains("Контрольный тест"));
    // Indexed by question number 1 to 10; a question seen twice in one run fails the test.
    boolean[] seen = new boolean[11];
    for (int step = 1; step <= 10; step++) {
      String shown = next();
      assertEquals(step, a.step);
      assertTrue(shown.contains("Вопрос " + step + " из 10"), shown);
      assertFalse(seen[a.br], "question " + a.br + " twice");
      seen[a.br] = true;
      assertFalse(a.jbtnNext.isEnabled());
      shown = solve();
      assertTrue(right(shown), "question " + a.br + ":\n" + shown);
      assertTrue(a.jbtnNext.isEnabled(), "question " + a.br);
    }
    String results = next();
    assertEquals(11, a.step);
    assertTrue(results.contains("Результаты теста") && results.contains("Ваш результат:"), results);
    assertTrue(results.contains("Количество вопросов: 10"), results);
    assertTrue(results.contains("Количество допущенных ошибок: 0"), results);
    assertEquals(0, a.km_Know1);
    assertEquals(0, a.km_Under1);
    assertEquals(0, a.km_Calc1);
    assertEquals(0, a.km_App1);
    assertFalse(a.jbtnNext.isEnabled());
  }

  @Test
  void updateStartsTheTestAgain() {
    goTo(5);
    place(290, 400, 105);
    Host.on(a.jbtnNew::doClick);
    String shown = paint();
    assertEquals(0, a.step);
    assertTrue(shown.contains("Контрольный тест") && !shown.contains("Вопрос"), shown);
    assertFalse(a.jbtnProv.isVisible());
    assertEquals(-1, a.km_Know[3]);
    shown = next();
    assertTrue(shown.contains("Вопрос 1 из 10"));
    assertEquals(0, a.ok);
  }

  @Test
  void questionOneLocksARightFieldAndCountsTheFirstAnswers() {
    goTo(1);
    // Checking before any choice only prompts for one. The wrong first radio button is then
    // checked and counted in km_Under[4], and checking the right one afterwards leaves that count
    // at 1.
    assertTrue(prov().contains("Выберите отличие"));
    assertTrue(pick(a.jrbn1).contains("в определении комбинации x"));
    assertTrue(prov().contains("Неправильно"));
    assertEquals(1, a.km_Under[4]);
    pick(a.jrbn2);
    prov();
    assertEquals(1, a.km_Under[4], "a wrong first answer counts once");
    // The entry at y 345 goes into the left field and the one at y 375 into the right field. The
    // check fails with ok at 0 and ok1 at 2, and a later drop into the right field leaves ok1 at
    // 2.
    place(345, 100, 285);
    place(375, 400, 285);
    assertTrue(prov().contains("Неправильно"));
    assertEquals(0, a.ok);
    assertEquals(2, a.ok1);
    assertEquals(1, a.km_Know[0]);
    place(345, 400, 285);
    assertEquals(2, a.ok1, "the right field is locked after a check");
    place(425, 100, 285);
    assertTrue(right(prov()));
    assertEquals(1, a.km_Know[0]);

    Host.on(a.jbtnNew::doClick);
    goTo(1);
    pick(a.jrbn2);
    prov();
    place(425, 100, 285);
    place(345, 400, 285);
    assertTrue(prov().contains("Неправильно"));
    place(345, 100, 285);
    assertEquals(4, a.ok, "the left field too");
  }

  @Test
  void questionFourAsksForTheStrictlyConcavePicture() {
    goTo(4);
    assertTrue(paint().contains("Какой из рисунков иллюстрирует строго вогнутую функцию f(x)?"));
    // The picture at (550, 150) is wrong: it is counted in km_Under[0] with next1 at 1. The right
    // picture at (300, 150) then gives next1 2 and leaves the count at 1.
    assertTrue(press(550, 150).contains("Неправильно"));
    assertEquals(1, a.km_Under[0]);
    assertEquals(1, a.next1);
    String shown = press(300, 150);
    assertEquals(2, a.next1);
    assertTrue(shown.contains("Функция строго вогнутая"));
    assertEquals(1, a.km_Under[0]);
  }

  @Test
  void questionSevenTakesPictureThreeAndJudgesItsMiddleField() {
    goTo(7);
    assertTrue(press(100, 150).contains("Неправильно"));
    press(550, 150);
    assertEquals(3, a.tt1);
    assertEquals(1, a.km_Know[4], "only the wrong first pick counts");
    // The entry at y 370 goes into the left field and the one at y 410 into the middle field at x
    // 330. ok2 reads 3 before and after the failed check, and a later drop onto the middle field
    // still leaves it at 3.
    place(370, 100, 300);
    place(410, 330, 300);
    assertEquals(3, a.ok2);
    assertTrue(prov().contains("Неправильно"));
    assertEquals(0, a.ok);
    assertEquals(3, a.ok2, "a right middle field is not struck out");
    place(435, 330, 300);
    assertEquals(3, a.ok2, "and it is locked");
    place(435, 100, 300);
    assertTrue(right(prov()));
  }

  @Test
  void questionSevenShowsEachRightAnswerOnItsOwnField() {
    goTo(7);
    press(300, 150);
    assertEquals(1, a.tt1);
    assertEquals(0, a.km_Know[4]);
    place(435, 100, 300);
    place(435, 500, 300);
    prov();
    List<Drawn> drawn = Host.paint(a.jPn1Main);
    assertTrue(drawn.stream().anyMatch(d -> d.text().equals("Множество выпуклое") && d.x() == 40));
    assertFalse(drawn.stream().anyMatch(d -> d.text().equals("Множество невыпуклое") && d.x() == 470),
        "the right field was struck out and shows nothing");
  }

  @Test
  void aDropMovesOnlyTheDraggedStatement() {
    goTo(8);
    // Both statements are dropped on the same point (100, 150), where ok2 and ok4 both read 25.
    // Grabbing at (30, 150) then moves only one of them: ok4 becomes 355, ok2 stays 25 and ok3
    // reads 150.
    dragStatement(60, 320, 100, 150);
    dragStatement(60, 350, 100, 150);
    assertEquals(25, a.ok2);
    assertEquals(25, a.ok4);
    dragStatement(30, 150, 370, 150);
    assertEquals(355, a.ok4);
    assertEquals(25, a.ok2);
    assertEquals(150, a.ok3);
    assertTrue(prov().contains("Нужно переместить все утверждения"));
  }

  @Test
  void resultsScreenCoversTheLastQuestionAndClosesByItsBox() {
    goTo(7);
    solve();
    Host.on(() -> a.step = 10);
    String shown = next();
    assertEquals(11, a.step);
    assertFalse(a.jbtnNext1.isVisible(), "the button would cover the check box");
    assertFalse(a.jbtnProv.isVisible(), "so would Проверка");
    assertTrue(a.jCkb6.isVisible() && a.jCkb6.isSelected());
    assertEquals(515, a.jCkb6.getX());
    assertTrue(shown.contains("Ваш результат:") && shown.contains("Показать результаты"), shown);
    // A press on the panel at (545, 110), next to the box at x 515, closes the results. p becomes
    // 1, the box is cleared and the results text disappears.
    shown = press(545, 110);
    assertEquals(1, a.p);
    assertFalse(a.jCkb6.isSelected());
    assertFalse(shown.contains("Ваш результат:"));
    assertTrue(shown.contains("Показать результаты"));
    Host.click(a.jCkb6, 5, 5);
    assertEquals(0, a.p);
    assertTrue(paint().contains("Ваш результат:"));

    press(545, 110);
    Host.on(a.jbtnNew::doClick);
    next();
    solve();
    Host.on(() -> a.step = 10);
    assertTrue(next().contains("Ваш результат:"), "a new test ends on the open results panel");
  }

  @Test
  void questionNineTakesAFieldThatIsNoNumberAsAWrongAnswer() {
    goTo(9);
    answerNine("-");
    assertTrue(prov().contains("Неправильно"));
    assertEquals(java.awt.Color.red, a.jtfdx1.getForeground());
    assertEquals(1, a.km_Calc[0]);
  }

  @Test
  void questionsThreeAndSixKeepTheirOwnMistakes() {
    paint();
    for (int step = 1; step <= 10; step++) {
      next();
      if (a.br != 3 && a.br != 6) {
        assertTrue(right(solve()), "question " + a.br);
        continue;
      }
      // The first statement gets yes where solve() answers no, so each of the two questions holds
      // one wrong answer and the total must be 2.
      boolean[] yes = {true, true, true, false, true};
      for (int k = 0; k < 5; k++) {
        pick(yes[k] ? a.jrbn1 : a.jrbn2);
        if (k < 4) Host.on(a.jbtnNext1::doClick);
      }
      paint();
    }
    String results = next();
    assertTrue(results.contains("Количество допущенных ошибок: 2"), "the first answer of each is wrong");
  }
}
