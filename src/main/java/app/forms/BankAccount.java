/*
 * Holds one bank account entry as plain fields with getters and setters and no checks. AccType is
 * an Integer and reads back null until it is set. DepositAmt is kept as text and is not parsed
 * into a number.
 */
package app.forms;

public class BankAccount {
    private Integer AccType;
    private String AccNo;
    private String BankName;
    private String DepositAmt;
    private String RoutingNo;
    /**
     * The field is IsEntireAmt, but its accessors are isEntireAmt and setEntireAmt. Renaming
     * either side does not rename the other.
     */
    private boolean IsEntireAmt;

    public String getAccNo() {
        return AccNo;
    }

    public Integer getAccType() {
        return AccType;
    }

    public String getBankName() {
        return BankName;
    }

    public String getDepositAmt() {
        return DepositAmt;
    }

    public String getRoutingNo() {
        return RoutingNo;
    }

    public boolean isEntireAmt() {
        return IsEntireAmt;
    }

    public void setAccNo(String accNo) {
        AccNo = accNo;
    }

    public void setAccType(Integer accType) {
        AccType = accType;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public void setDepositAmt(String depositAmt) {
        DepositAmt = depositAmt;
    }

    public void setEntireAmt(boolean entireAmt) {
        IsEntireAmt = entireAmt;
    }

    public void setRoutingNo(String routingNo) {
        RoutingNo = routingNo;
    }
}
