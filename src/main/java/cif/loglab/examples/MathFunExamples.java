/*
 * Prints MathFun's greatest common divisor and least common multiple of 25 and 55, then shows its
 * integer power and root of 72 beside Math.pow for the same exponents.
 */
package cif.loglab.examples;

import cif.loglab.math.MathFun;

public class MathFunExamples {

    public static void main(String[] args) {
        MathFunExamples example = new MathFunExamples();
        example.todo();
    }

    private void todo() {
        System.out.println("最大公约数为：" + MathFun.getGreatestCommonDivisor(25, 55));
        System.out.println("最小公倍数为：" + MathFun.getMinCommonMultiple(25, 55));
        System.out.println(" " + Math.pow(72, 5) + " " + MathFun.integerPower(72.0, 5));
        System.out.println(" " + Math.pow(72, 1.0 / 3) + " " + MathFun.IntegerRoot(72.0, 3));
    }
}
