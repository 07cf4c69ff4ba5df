/*
 * Wraps a standard JCE object in a matching class from a "cryptox" package, using reflection.
 * isJCEX tests whether the object's package name contains "cryptox". toJCEX returns such objects
 * unchanged; otherwise it builds a class name under com.lordara.cryptox.spec and calls that
 * class's one-argument constructor with the object. Diagnostic messages print only while
 * LordaraProvider.isPrint is set.
 */
package com.lordara.provider;

import com.lordara.provider.crypto.LordaraProvider;

/**
 * JCE 와 JCEX 버전간에 호환되도록 만들기 위한 AUTO 기능을 수행하는 클래스
 */
public class AutoJCE {
  /**
   * Object의 인스턴스가 JCEX 의 인스턴스인지 확인한다.
   * @param o 검사 할 객체
   * @return JCEX 이면 참, 아니면 거짓
   */
  public static boolean isJCEX(final Object o) {
    String o_name = o.getClass().getPackage().getName();
    // The match can fall anywhere in the name; for "com.lordara.cryptox.spec" indexOf gives 12, so
    // the result is true.
    int index = o_name.indexOf("cryptox");

    return ((index >= 0) ? true : false);
  }

  /**
   * JCE 표준과 JCEX 표준간의 호환을 보장하기 위해 JCEX 로 형변환 한다.
   * @param o 형변환할 객체
   * @return 형변환된 객체
   */
  public static Object toJCEX(Object o) {
    if (o == null) {
      return null;
    }

    Object ret = null;
    String pn = null;
    String cn = null;

    // If getPackage returns null, getName throws, the exception is swallowed and pn stays null, so
    // the fallback below runs.
    try {
      pn = o.getClass().getPackage().getName();
    } catch (Exception e) {
    }
    if (pn == null) {
      try {
        // The fallback is Class.toString, such as "class Foo", so the "cryptox" test below then
        // runs on that text.
        pn = o.getClass().toString();
      } catch (Exception e) {
      }
    }

    // This branch is reached only when neither name could be read; it prints what it can and
    // returns null.
    if (pn == null) {
      if (LordaraProvider.isPrint) {
        System.out.println("JCE \ufffd\ufffd\ufffd\ufffd JCEX \ufffd\ufffd \ufffd\ufffd\u022f\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\u07fb\ufffd!");
      }

      // Each diagnostic print has its own try, so one failing call does not stop the ones after
      // it.
      try {
        if (LordaraProvider.isPrint) {
          System.out.println("o = " + o.toString());
        }
      } catch (Exception e) {
      }

      try {
        if (LordaraProvider.isPrint) {
          System.out.println("o.getClass() = " + o.getClass().toString());
        }
      } catch (Exception e) {
      }

      try {
        if (LordaraProvider.isPrint) {
          System.out.println("o.getClass().getName = " + o.getClass().getName());
        }
      } catch (Exception e) {
      }

      try {
        if (LordaraProvider.isPrint) {
          System.out.println("o.getClass().getPackage() = " +
            o.getClass().getPackage().toString());
        }
      } catch (Exception e) {
      }

      try {
        if (LordaraProvider.isPrint) {
          System.out.println("o.getClass().getPackage().getName() = " +
            o.getClass().getPackage().getName());
        }
      } catch (Exception e) {
      }

      return null;
    }


    int index = pn.indexOf("cryptox");

    if (index >= 0) {
      return o;
    } else {
      // substring(18) drops the first 18 characters of the fully qualified class name and puts the
      // rest under com.lordara.cryptox.spec; a name shorter than 18 throws
      // StringIndexOutOfBoundsException, which is not caught here.
      cn =
        "com.lordara.cryptox.spec." + o.getClass().getName().substring(18);
    }

    try {
      Class cls = null;
      cls = Class.forName(cn);
      // getDeclaredConstructor needs a parameter type that equals the object's runtime class
      // exactly; a constructor that takes a superclass or interface is not found.
      java.lang.reflect.Constructor constructor =
        cls.getDeclaredConstructor(new Class[] {
        Class.forName(o.getClass().getName())
      });

      ret = constructor.newInstance(new Object[] {
        o
      });
    } catch (ClassNotFoundException e) {
      if (LordaraProvider.isPrint) {
        System.out.println(
          "JCEX Error : Initech JCEX \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u02bd\ufffd\ufffd\u03f4\ufffd. com.initech.cryptox \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\u03f4\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\u03fd\u02bd\u00ff\ufffd.");
      }
      // Unlike the message above, the exception itself prints whether or not isPrint is set.
      System.out.println(e);
    } catch (NoSuchMethodException e) {
      if (LordaraProvider.isPrint) {
        System.out.println(
          "JCEX Error : Initech JCEX \ufffd\ufffd JCE \ufffd\ufffd \ufffd\ufffd\u022f\ufffd\u03f4\ufffd \ufffd\ufffd\u01be\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\u03f4\ufffd. com.initech.cryptox \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\u03fd\u02bd\u00ff\ufffd.");
      }
      System.out.println(e);
    } catch (Exception e) {
      if (LordaraProvider.isPrint) {
        System.out.println("JCEX Error : JCE \u016c\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd JCEX \u016c\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\u022f\ufffd\u03f4\ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\u07fb\ufffd\ufffd\u07fd\ufffd\ufffd\u03f4\ufffd.");
      }
      System.out.println(e);
    }

    // ret is still null after any caught failure, so callers get null both for null input and for
    // a failed conversion.
    return ret;
  }
}
