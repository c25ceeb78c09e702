import re,os,subprocess,sys
import xml.etree.ElementTree as ET
RES='/work/main/src/main/res/layout'
A='{http://schemas.android.com/apk/res/android}'
def ids_of(name,seen=None):
    seen=seen or set()
    if name in seen: return set()
    seen.add(name)
    r=ET.parse(os.path.join(RES,name+'.xml')).getroot()
    out=set()
    for el in r.iter():
        v=el.get(A+'id')
        if v: out.add(v.split('/')[-1])
        if el.tag=='include':
            out|=ids_of(el.get('layout').split('/')[-1],seen)
    return out
